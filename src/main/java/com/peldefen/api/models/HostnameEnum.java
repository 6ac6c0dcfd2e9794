package com.peldefen.api.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public enum HostnameEnum {
    ENUM_1;

    /**
     * Maps each wire integer to its constant; filled once by the static block below.
     */
    private static TreeMap<Integer, HostnameEnum> valueMap = new TreeMap<Integer, HostnameEnum>();
    static {
        // Each constant needs both of these lines. Without them fromInteger cannot find it and
        // value() returns null, so toString throws NullPointerException.
        ENUM_1.value = 1;
        valueMap.put(1, ENUM_1);
    }

    private Integer value;

    /**
     * Converts the Integer representation of the value to the enum object.
     * @param toConvert Integer representation of the value for conversion to enum object.
     * @return : Enum object of the HostnameEnum
     * @throws IOException if no enum object matches the value
     */
    @JsonCreator
    public static HostnameEnum constructFromInteger(Integer toConvert) throws IOException {
        // Jackson entry point. An unmatched value such as 2 becomes an IOException rather than a
        // null field; a null argument fails first with NullPointerException inside the TreeMap
        // lookup.
        HostnameEnum enumValue = fromInteger(toConvert);
        if (enumValue == null) {
            throw new IOException("Unable to create enum instance with value: " + toConvert);
        }
        return enumValue;
    }

    /**
     * parses the given Integer to its corresponding enum object.
     * @param toConvert Integer representation of the value for conversion to enum object.
     * @return : Enum object of the HostnameEnum
     */
    public static HostnameEnum fromInteger(Integer toConvert) {
        // Returns null for an unmatched value.
        return valueMap.get(toConvert);
    }

    /**
     * @return : The value of the enum object.
     */
    @JsonValue
    public Integer value() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value.toString();
    }

    /**
     * Keeps list order; a null list gives null, and a null element throws NullPointerException.
     */
    public static List<Integer> toValue(List<HostnameEnum> toConvert) {
        if (toConvert == null) {
            return null;
        }
        List<Integer> convertedValues = new ArrayList<Integer>();
        for (HostnameEnum enumValue : toConvert) {
            convertedValues.add(enumValue.value);
        }
        return convertedValues;
    }
}
