package com.peldefen.api.models;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSetter;

/**
 * Language Model.
 */
public class Language {
    /**
     * Every field is optional and may be null; NON_NULL on the getters leaves a null field out
     * when serialized. Public setters keep instances mutable.
     */
    private String code;
    private String name;
    private String nativeName;

    /**
     * Default constructor.
     */
    public Language() {
    }

    /**
     * Initialization constructor.
     * @param  code  String value for code
     * @param  name  String value for name
     * @param  nativeName  String value for nativeName
     */
    public Language(
            final String code,
            final String name,
            final String nativeName) {
        this.code = code;
        this.name = name;
        this.nativeName = nativeName;
    }

    /**
     * Getter for Code.
     * Two-letter language code
     * @return Returns the String
     */
    @JsonGetter("code")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCode() {
        return code;
    }

    /**
     * Setter for Code.
     * Two-letter language code
     * @param code Value for String
     */
    @JsonSetter("code")
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Getter for Name.
     * Name of the language in English
     * @return Returns the String
     */
    @JsonGetter("name")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getName() {
        return name;
    }

    /**
     * Setter for Name.
     * Name of the language in English
     * @param name Value for String
     */
    @JsonSetter("name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Getter for NativeName.
     * Name of the language in the language itself
     * @return Returns the String
     */
    @JsonGetter("native")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getNativeName() {
        return nativeName;
    }

    /**
     * Setter for NativeName.
     * Name of the language in the language itself
     * @param nativeName Value for String
     */
    @JsonSetter("native")
    public void setNativeName(String nativeName) {
        this.nativeName = nativeName;
    }

    @Override
    public String toString() {
        return "Language [" + "code=" + code
                + ", name=" + name
                + ", nativeName=" + nativeName + "]";
    }

    /**
     * Converts this Language into its builder
     * @return Returns the Builder
     */
    public Builder toBuilder() {
        return new Builder()
                .code(getCode())
                .name(getName())
                .nativeName(getNativeName());
    }

    /**
     * Class to build instances of {@link Language}.
     */
    public static class Builder {
        private String code;
        private String name;
        private String nativeName;

        /**
         * Setter for Code.
         * Two-letter language code
         * @param code String
         * @return Builder
         */
        public Builder code(String code) {
            this.code = code;
            return this;
        }

        /**
         * Setter for Name.
         * Name of the language in English
         * @param name String
         * @return Builder
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Setter for NativeName.
         * Name of the language in the language itself
         * @param nativeName String
         * @return Builder
         */
        public Builder nativeName(String nativeName) {
            this.nativeName = nativeName;
            return this;
        }

        /**
         * Creates an instance of {@link Language}
         * using the parameters of the builder.
         * @return {@link Language}
         */
        public Language build() {
            return new Language(code,
                name,
                nativeName);
        }
    }
}
