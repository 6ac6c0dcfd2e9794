package com.peldefen.api;

import java.util.TreeMap;

/**
 * Server to be used. The controllers send value() to the request builder, and the client turns
 * it back with fromString(String) when it resolves the base URI.
 */
public enum Server {
    ENUM_DEFAULT;

    /**
     * Maps each value to its constant; filled once by the static block below.
     */
    private static TreeMap<String, Server> valueMap = new TreeMap<String, Server>();
    static {
        ENUM_DEFAULT.value = "default";
        valueMap.put("default", ENUM_DEFAULT);
    }

    private String value;

    /**
     * parses the given String to its corresponding enum object.
     * @param toConvert String representation of the value for conversion to enum object.
     * @return : Enum object of the Server, or null for an unknown value
     */
    public static Server fromString(String toConvert) {
        return valueMap.get(toConvert);
    }

    /**
     * @return : The value of the enum object.
     */
    public String value() {
        return this.value;
    }
}
