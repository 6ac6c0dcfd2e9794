package com.peldefen.api.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public enum Language1Enum {
    EN,
    DE,
    ES,
    FR,
    JA,
    PTBR,
    RU,
    ZH;

    /**
     * Keys are the wire codes; the TreeMap lookup is exact and case-sensitive, so "EN" or "pt_br"
     * finds nothing.
     */
    private static TreeMap<String, Language1Enum> valueMap = new TreeMap<String, Language1Enum>();
    static {
        EN.value = "en";
        DE.value = "de";
        ES.value = "es";
        FR.value = "fr";
        JA.value = "ja";
        // The wire code differs from the constant name here, so use value(), not name(), when
        // sending PTBR.
        PTBR.value = "pt-br";
        RU.value = "ru";
        ZH.value = "zh";
        valueMap.put("en", EN);
        valueMap.put("de", DE);
        valueMap.put("es", ES);
        valueMap.put("fr", FR);
        valueMap.put("ja", JA);
        valueMap.put("pt-br", PTBR);
        valueMap.put("ru", RU);
        valueMap.put("zh", ZH);
    }

    private String value;

    /**
     * Converts the String representation of the value to the enum object.
     * @param toConvert String representation of the value for conversion to enum object.
     * @return : Enum object of the Language1Enum
     * @throws IOException if no enum object matches the value
     */
    @JsonCreator
    public static Language1Enum constructFromString(String toConvert) throws IOException {
        // Jackson entry point; an unknown code becomes an IOException, while null throws
        // NullPointerException from the TreeMap lookup.
        Language1Enum enumValue = fromString(toConvert);
        if (enumValue == null) {
            throw new IOException("Unable to create enum instance with value: " + toConvert);
        }
        return enumValue;
    }

    /**
     * parses the given String to its corresponding enum object.
     * @param toConvert String representation of the value for conversion to enum object.
     * @return : Enum object of the Language1Enum
     */
    public static Language1Enum fromString(String toConvert) {
        // Returns null for an unknown code.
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

    /**
     * Keeps list order; a null list gives null, and a null element throws NullPointerException.
     */
    public static List<String> toValue(List<Language1Enum> toConvert) {
        if (toConvert == null) {
            return null;
        }
        List<String> convertedValues = new ArrayList<String>();
        for (Language1Enum enumValue : toConvert) {
            convertedValues.add(enumValue.value);
        }
        return convertedValues;
    }
}
