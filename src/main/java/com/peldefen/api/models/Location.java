package com.peldefen.api.models;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.util.List;

/**
 * Location Model.
 */
public class Location {
    /**
     * Every field is optional and may be null; NON_NULL on each getter leaves null fields out when
     * serialized. Public setters keep instances mutable.
     */
    private Integer geonameId;

    private String capital;

    /**
     * Stored by reference on every path: constructor, setter, builder and getter all share the
     * caller's list, so later edits to it show through here.
     */
    private List<Language> languages;

    private String countryFlag;

    private String countryFlagEmoji;

    private String countryFlagEmojiUnicode;

    private String callingCode;

    /**
     * A Boolean rather than boolean, so a missing value stays null and is not read as false.
     */
    private Boolean isEu;

    /**
     * Default constructor.
     */
    public Location() {
    }

    /**
     * Initialization constructor.
     * @param  geonameId  Integer value for geonameId
     * @param  capital  String value for capital
     * @param  languages  List of Language  value for languages
     * @param  countryFlag  String value for countryFlag
     * @param  countryFlagEmoji  String value for countryFlagEmoji
     * @param  countryFlagEmojiUnicode  String value for countryFlagEmojiUnicode
     * @param  callingCode  String value for callingCode
     * @param  isEu  Boolean value for isEu
     */
    public Location(
            final Integer geonameId,
            final String capital,
            final List<Language> languages,
            final String countryFlag,
            final String countryFlagEmoji,
            final String countryFlagEmojiUnicode,
            final String callingCode,
            final Boolean isEu) {
        super();
        this.geonameId = geonameId;
        this.capital = capital;
        this.languages = languages;
        this.countryFlag = countryFlag;
        this.countryFlagEmoji = countryFlagEmoji;
        this.countryFlagEmojiUnicode = countryFlagEmojiUnicode;
        this.callingCode = callingCode;
        this.isEu = isEu;
    }

    /**
     * Getter for GeonameId.
     * Identifier of the corresponding location on the GeoNames database
     * @return Returns the Integer
     */
    @JsonGetter("geoname_id")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Integer getGeonameId() {
        // May return null; unboxing it into an int throws NullPointerException.
        return geonameId;
    }

    /**
     * Setter for GeonameId.
     * Identifier of the corresponding location on the GeoNames database
     * @param geonameId Value for Integer
     */
    @JsonSetter("geoname_id")
    public void setGeonameId(Integer geonameId) {
        this.geonameId = geonameId;
    }

    /**
     * Getter for Capital.
     * The capital of the country in question
     * @return Returns the String
     */
    @JsonGetter("capital")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCapital() {
        return capital;
    }

    /**
     * Setter for Capital.
     * The capital of the country in question
     * @param capital Value for String
     */
    @JsonSetter("capital")
    public void setCapital(String capital) {
        this.capital = capital;
    }

    /**
     * Getter for Languages.
     * Array of language entities
     * @return Returns the List of Language
     */
    @JsonGetter("languages")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public List<Language> getLanguages() {
        // Returns the stored list itself; adding or removing entries changes this Location.
        return languages;
    }

    /**
     * Setter for Languages.
     * Array of language entities
     * @param languages Value for List of Language
     */
    @JsonSetter("languages")
    public void setLanguages(List<Language> languages) {
        // Takes the list as is; null clears it, while an empty list is kept and, unlike null, is
        // still serialized.
        this.languages = languages;
    }

    /**
     * Getter for CountryFlag.
     * Country flag image
     * @return Returns the String
     */
    @JsonGetter("country_flag")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCountryFlag() {
        return countryFlag;
    }

    /**
     * Setter for CountryFlag.
     * Country flag image
     * @param countryFlag Value for String
     */
    @JsonSetter("country_flag")
    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    /**
     * Getter for CountryFlagEmoji.
     * Country flag emoji
     * @return Returns the String
     */
    @JsonGetter("country_flag_emoji")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCountryFlagEmoji() {
        return countryFlagEmoji;
    }

    /**
     * Setter for CountryFlagEmoji.
     * Country flag emoji
     * @param countryFlagEmoji Value for String
     */
    @JsonSetter("country_flag_emoji")
    public void setCountryFlagEmoji(String countryFlagEmoji) {
        this.countryFlagEmoji = countryFlagEmoji;
    }

    /**
     * Getter for CountryFlagEmojiUnicode.
     * Unicode characters of the country's emoji flag
     * @return Returns the String
     */
    @JsonGetter("country_flag_emoji_unicode")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCountryFlagEmojiUnicode() {
        return countryFlagEmojiUnicode;
    }

    /**
     * Setter for CountryFlagEmojiUnicode.
     * Unicode characters of the country's emoji flag
     * @param countryFlagEmojiUnicode Value for String
     */
    @JsonSetter("country_flag_emoji_unicode")
    public void setCountryFlagEmojiUnicode(String countryFlagEmojiUnicode) {
        this.countryFlagEmojiUnicode = countryFlagEmojiUnicode;
    }

    /**
     * Getter for CallingCode.
     * Numerical dialing code required to make a call to the given country
     * @return Returns the String
     */
    @JsonGetter("calling_code")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCallingCode() {
        return callingCode;
    }

    /**
     * Setter for CallingCode.
     * Numerical dialing code required to make a call to the given country
     * @param callingCode Value for String
     */
    @JsonSetter("calling_code")
    public void setCallingCode(String callingCode) {
        this.callingCode = callingCode;
    }

    /**
     * Getter for IsEu.
     * Whether the country is part of the European Union
     * @return Returns the Boolean
     */
    @JsonGetter("is_eu")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Boolean getIsEu() {
        // May return null; assigning it to a boolean throws NullPointerException.
        return isEu;
    }

    /**
     * Setter for IsEu.
     * Whether the country is part of the European Union
     * @param isEu Value for Boolean
     */
    @JsonSetter("is_eu")
    public void setIsEu(Boolean isEu) {
        this.isEu = isEu;
    }

    @Override
    public String toString() {
        // Null fields print as "null"; languages prints through the list's own toString.
        return "Location [" + "geonameId=" + geonameId
                + ", capital=" + capital + ", languages="
                + languages + ", countryFlag=" + countryFlag
                + ", countryFlagEmoji=" + countryFlagEmoji
                + ", countryFlagEmojiUnicode=" + countryFlagEmojiUnicode
                + ", callingCode=" + callingCode + ", isEu="
                + isEu + "]";
    }

    /**
     * Converts this Location into its builder
     * @return Returns the Builder
     */
    public Builder toBuilder() {
        // Copies field values into a new builder. The strings, Integer and Boolean are immutable,
        // but the languages list is shared with the builder and with anything it builds.
        return new Builder()
                .geonameId(getGeonameId())
                .capital(getCapital())
                .languages(getLanguages())
                .countryFlag(getCountryFlag())
                .countryFlagEmoji(getCountryFlagEmoji())
                .countryFlagEmojiUnicode(getCountryFlagEmojiUnicode())
                .callingCode(getCallingCode())
                .isEu(getIsEu());
    }

    /**
     * Class to build instances of {@link Location}.
     */
    public static class Builder {
        private Integer geonameId;
        private String capital;
        private List<Language> languages;
        private String countryFlag;
        private String countryFlagEmoji;
        private String countryFlagEmojiUnicode;
        private String callingCode;
        private Boolean isEu;

        /**
         * Setter for GeonameId.
         * Identifier of the corresponding location on the GeoNames database
         * @param geonameId Integer
         * @return Builder
         */
        public Builder geonameId(Integer geonameId) {
            this.geonameId = geonameId;
            return this;
        }

        /**
         * Setter for Capital.
         * The capital of the country in question
         * @param capital String
         * @return Builder
         */
        public Builder capital(String capital) {
            this.capital = capital;
            return this;
        }

        /**
         * Setter for Languages.
         * Array of language entities
         * @param languages List of Language
         * @return Builder
         */
        public Builder languages(List<Language> languages) {
            // Keeps the reference; build passes this same list on.
            this.languages = languages;
            return this;
        }

        /**
         * Setter for CountryFlag.
         * Country flag image
         * @param countryFlag String
         * @return Builder
         */
        public Builder countryFlag(String countryFlag) {
            this.countryFlag = countryFlag;
            return this;
        }

        /**
         * Setter for CountryFlagEmoji.
         * Country flag emoji
         * @param countryFlagEmoji String
         * @return Builder
         */
        public Builder countryFlagEmoji(String countryFlagEmoji) {
            this.countryFlagEmoji = countryFlagEmoji;
            return this;
        }

        /**
         * Setter for CountryFlagEmojiUnicode.
         * Unicode characters of the country's emoji flag
         * @param countryFlagEmojiUnicode String
         * @return Builder
         */
        public Builder countryFlagEmojiUnicode(String countryFlagEmojiUnicode) {
            this.countryFlagEmojiUnicode = countryFlagEmojiUnicode;
            return this;
        }

        /**
         * Setter for CallingCode.
         * Numerical dialing code required to make a call to the given country
         * @param callingCode String
         * @return Builder
         */
        public Builder callingCode(String callingCode) {
            this.callingCode = callingCode;
            return this;
        }

        /**
         * Setter for IsEu.
         * Whether the country is part of the European Union
         * @param isEu Boolean
         * @return Builder
         */
        public Builder isEu(Boolean isEu) {
            this.isEu = isEu;
            return this;
        }

        /**
         * Creates an instance of {@link Location}
         * using the parameters of the builder.
         * @return {@link Location}
         */
        public Location build() {
            // No validation; fields never set on the builder stay null.
            return new Location(geonameId,
                capital,
                languages,
                countryFlag,
                countryFlagEmoji,
                countryFlagEmojiUnicode,
                callingCode,
                isEu);
        }
    }
}
