package com.peldefen.api.models;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSetter;

/**
 * Error1 Model.
 */
public class Error1 {
    /**
     * The detail object of an error body; each field is null when the body leaves it out.
     */
    private Integer code;
    private String type;
    private String info;

    /**
     * Default constructor.
     */
    public Error1() {
    }

    /**
     * Initialization constructor.
     * @param  code  Integer value for code
     * @param  type  String value for type
     * @param  info  String value for info
     */
    public Error1(
            final Integer code,
            final String type,
            final String info) {
        this.code = code;
        this.type = type;
        this.info = info;
    }

    /**
     * Getter for Code.
     * Numeric error code
     * @return Returns the Integer
     */
    @JsonGetter("code")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Integer getCode() {
        return code;
    }

    /**
     * Setter for Code.
     * Numeric error code
     * @param code Value for Integer
     */
    @JsonSetter("code")
    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Getter for Type.
     * Short name of the error type
     * @return Returns the String
     */
    @JsonGetter("type")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getType() {
        return type;
    }

    /**
     * Setter for Type.
     * Short name of the error type
     * @param type Value for String
     */
    @JsonSetter("type")
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Getter for Info.
     * Text that describes the error
     * @return Returns the String
     */
    @JsonGetter("info")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getInfo() {
        return info;
    }

    /**
     * Setter for Info.
     * Text that describes the error
     * @param info Value for String
     */
    @JsonSetter("info")
    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "Error1 [" + "code=" + code
                + ", type=" + type
                + ", info=" + info + "]";
    }

    /**
     * Converts this Error1 into its builder
     * @return Returns the Builder
     */
    public Builder toBuilder() {
        return new Builder()
                .code(getCode())
                .type(getType())
                .info(getInfo());
    }

    /**
     * Class to build instances of {@link Error1}.
     */
    public static class Builder {
        private Integer code;
        private String type;
        private String info;

        /**
         * Setter for Code.
         * Numeric error code
         * @param code Integer
         * @return Builder
         */
        public Builder code(Integer code) {
            this.code = code;
            return this;
        }

        /**
         * Setter for Type.
         * Short name of the error type
         * @param type String
         * @return Builder
         */
        public Builder type(String type) {
            this.type = type;
            return this;
        }

        /**
         * Setter for Info.
         * Text that describes the error
         * @param info String
         * @return Builder
         */
        public Builder info(String info) {
            this.info = info;
            return this;
        }

        /**
         * Creates an instance of {@link Error1}
         * using the parameters of the builder.
         * @return {@link Error1}
         */
        public Error1 build() {
            return new Error1(code,
                type,
                info);
        }
    }
}
