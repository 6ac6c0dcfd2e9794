package com.peldefen.api.http.request;

import com.peldefen.api.ApiHelper;
import com.peldefen.api.http.Headers;

import io.apimatic.coreinterfaces.http.request.ArraySerializationFormat;
import io.apimatic.coreinterfaces.http.request.Request;

import java.util.AbstractMap.SimpleEntry;
import java.util.List;
import java.util.Map;

/**
 * HTTP request built by the core library. The URL builder already carries the query string; it is
 * null on the first request the core builds, which only collects the authentication's query
 * parameters.
 */
public class HttpRequest implements Request {
    private final HttpMethod httpMethod;
    private final StringBuilder queryUrlBuilder;
    private final Headers headers;
    private final Map<String, Object> queryParameters;
    private final List<SimpleEntry<String, Object>> parameters;

    /**
     * Initialization constructor.
     * @param  method  HttpMethod for the request.
     * @param  queryUrlBuilder  The URL with its query string, or null.
     * @param  headers  Headers for the request.
     * @param  queryParameters  Query parameters of the request.
     * @param  parameters  Form parameters of the request.
     */
    public HttpRequest(final HttpMethod method,
            final StringBuilder queryUrlBuilder,
            final Headers headers,
            final Map<String, Object> queryParameters,
            final List<SimpleEntry<String, Object>> parameters) {
        this.httpMethod = method;
        this.queryUrlBuilder = queryUrlBuilder;
        this.headers = headers;
        this.queryParameters = queryParameters;
        this.parameters = parameters;
    }

    @Override
    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    @Override
    public Headers getHeaders() {
        return headers;
    }

    /**
     * The URL that is sent, with its query string.
     */
    @Override
    public String getQueryUrl() {
        return queryUrlBuilder == null ? null : queryUrlBuilder.toString();
    }

    /**
     * The URL without its query string.
     */
    @Override
    public String getUrl() {
        String queryUrl = getQueryUrl();
        if (queryUrl == null || queryUrl.indexOf('?') < 0) {
            return queryUrl;
        }
        return queryUrl.substring(0, queryUrl.indexOf('?'));
    }

    /**
     * The URL with the query parameters serialized in the given format.
     */
    @Override
    public String getUrl(ArraySerializationFormat arraySerializationFormat) {
        StringBuilder urlBuilder = new StringBuilder(getUrl());
        ApiHelper.appendUrlWithQueryParameters(urlBuilder, queryParameters,
                arraySerializationFormat);
        return ApiHelper.cleanUrl(urlBuilder);
    }

    @Override
    public List<SimpleEntry<String, Object>> getParameters() {
        return parameters;
    }

    @Override
    public Map<String, Object> getQueryParameters() {
        return queryParameters;
    }

    @Override
    public void addQueryParameter(String key, Object value) {
        queryParameters.put(key, value);
    }

    @Override
    public Object getBody() {
        return null;
    }
}
