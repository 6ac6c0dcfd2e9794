package com.peldefen.api.http;

import io.apimatic.coreinterfaces.http.HttpHeaders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * HTTP headers. Names are case-insensitive, as in HTTP, and each name holds a list of values.
 */
public class Headers implements HttpHeaders {
    /**
     * Ordered case-insensitively, so "Content-Type" and "content-type" name the same entry; the
     * name keeps the spelling it was first added with.
     */
    private final Map<String, List<String>> headers =
            new TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER);

    /**
     * Default constructor.
     */
    public Headers() {
    }

    /**
     * Initialization constructor; copies the given names and values.
     * @param headers Multimap of headers.
     */
    public Headers(final Map<String, List<String>> headers) {
        addAllFromMultiMap(headers);
    }

    /**
     * Copy constructor.
     * @param headers Headers to copy.
     */
    public Headers(final Headers headers) {
        addAll(headers);
    }

    @Override
    public boolean has(String headerName) {
        return headers.containsKey(headerName);
    }

    @Override
    public Set<String> names() {
        return headers.keySet();
    }

    /**
     * The first value of the header, or null if it is absent.
     */
    @Override
    public String value(String headerName) {
        List<String> values = headers.get(headerName);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    @Override
    public List<String> values(String headerName) {
        return headers.get(headerName);
    }

    /**
     * Each name with its first value.
     */
    @Override
    public Map<String, String> asSimpleMap() {
        Map<String, String> simpleMap = new HashMap<String, String>();
        for (String name : headers.keySet()) {
            simpleMap.put(name, value(name));
        }
        return simpleMap;
    }

    /**
     * A copy of every name with all its values.
     */
    @Override
    public Map<String, List<String>> asMultimap() {
        Map<String, List<String>> multimap = new HashMap<String, List<String>>();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            multimap.put(entry.getKey(), new ArrayList<String>(entry.getValue()));
        }
        return multimap;
    }

    @Override
    public void add(String headerName, String value) {
        headers.computeIfAbsent(headerName, name -> new ArrayList<String>()).add(value);
    }

    @Override
    public void add(String headerName, List<String> values) {
        headers.computeIfAbsent(headerName, name -> new ArrayList<String>()).addAll(values);
    }

    @Override
    public void addAllFromMap(Map<String, String> headers) {
        headers.forEach(this::add);
    }

    @Override
    public void addAllFromMultiMap(Map<String, List<String>> headers) {
        headers.forEach(this::add);
    }

    @Override
    public void addAll(HttpHeaders headers) {
        addAllFromMultiMap(headers.asMultimap());
    }

    @Override
    public List<String> remove(String headerName) {
        return headers.remove(headerName);
    }
}
