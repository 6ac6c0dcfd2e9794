package com.peldefen.api.models;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.TreeMap;

/**
 * Output format of the response.
 */
public enum OutputEnum {
    JSON,
    XML;

    /**
     * Keys are the wire values; the lookup is exact and case-sensitive.
     */
    private static TreeMap<String, OutputEnum> valueMap = new TreeMap<String, OutputEnum>();
    static {
        JSON.value = "json";
        XML.value = "xml";
        valueMap.put("json", JSON);
        valueMap.put("xml", XML);
    }

    private String value;

    /**
     * parses the given String to its corresponding enum object.
     * @param toConvert String representation of the value for conversion to enum object.
     * @return : Enum object of the OutputEnum, or null for an unknown value
     */
    public static OutputEnum fromString(String toConvert) {
        return valueMap.get(toConvert);
    }

    /**
     * @return : The value of the enum object.
     */
    @JsonValue
    public String value() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value.toString();
    }
}
