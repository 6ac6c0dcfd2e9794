package com.peldefen.api.models;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSetter;

/**
 * Connection Model.
 */
public class Connection {
    /**
     * Both fields are optional and may be null; NON_NULL on the getters leaves a null field out
     * when serialized. Public setters keep instances mutable.
     */
    private Integer asn;
    private String isp;

    /**
     * Default constructor.
     */
    public Connection() {
    }

    /**
     * Initialization constructor.
     * @param  asn  Integer value for asn
     * @param  isp  String value for isp
     */
    public Connection(
            final Integer asn,
            final String isp) {
        this.asn = asn;
        this.isp = isp;
    }

    /**
     * Getter for Asn.
     * Autonomous System Number (ASN)
     * @return Returns the Integer
     */
    @JsonGetter("asn")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Integer getAsn() {
        return asn;
    }

    /**
     * Setter for Asn.
     * Autonomous System Number (ASN)
     * @param asn Value for Integer
     */
    @JsonSetter("asn")
    public void setAsn(Integer asn) {
        this.asn = asn;
    }

    /**
     * Getter for Isp.
     * Internet Service Provider (ISP)
     * @return Returns the String
     */
    @JsonGetter("isp")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getIsp() {
        return isp;
    }

    /**
     * Setter for Isp.
     * Internet Service Provider (ISP)
     * @param isp Value for String
     */
    @JsonSetter("isp")
    public void setIsp(String isp) {
        this.isp = isp;
    }

    @Override
    public String toString() {
        return "Connection [" + "asn=" + asn
                + ", isp=" + isp + "]";
    }

    /**
     * Converts this Connection into its builder
     * @return Returns the Builder
     */
    public Builder toBuilder() {
        // Fills a new builder with the current values; Integer and String are immutable, so
        // changing the builder never alters this object.
        return new Builder()
                .asn(getAsn())
                .isp(getIsp());
    }

    /**
     * Class to build instances of {@link Connection}.
     */
    public static class Builder {
        private Integer asn;
        private String isp;

        /**
         * Setter for Asn.
         * Autonomous System Number (ASN)
         * @param asn Integer
         * @return Builder
         */
        public Builder asn(Integer asn) {
            this.asn = asn;
            return this;
        }

        /**
         * Setter for Isp.
         * Internet Service Provider (ISP)
         * @param isp String
         * @return Builder
         */
        public Builder isp(String isp) {
            this.isp = isp;
            return this;
        }

        /**
         * Creates an instance of {@link Connection}
         * using the parameters of the builder.
         * @return {@link Connection}
         */
        public Connection build() {
            // No checks are made; any field not set on the builder is null in the result.
            return new Connection(asn,
                isp);
        }
    }
}
