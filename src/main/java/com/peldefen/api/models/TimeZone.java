package com.peldefen.api.models;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSetter;

/**
 * TimeZone Model.
 */
public class TimeZone {
    /**
     * Every field is optional and may be null; NON_NULL on the getters omits null fields when
     * serialized.
     */
    private String id;
    /**
     * Kept as the text received; nothing here parses or checks its format.
     */
    private String currentTime;
    /**
     * Offset in seconds, e.g. five and a half hours ahead of UTC gives 19800 (5.5 x 3600) and five
     * hours behind gives -18000.
     */
    private Integer gmtOffset;
    private String code;
    /**
     * Boxed so a missing flag stays null instead of reading as false.
     */
    private Boolean isDaylightSaving;

    /**
     * Default constructor.
     */
    public TimeZone() {
    }

    /**
     * Initialization constructor.
     * @param  id  String value for id
     * @param  currentTime  String value for currentTime
     * @param  gmtOffset  Integer value for gmtOffset
     * @param  code  String value for code
     * @param  isDaylightSaving  Boolean value for isDaylightSaving
     */
    public TimeZone(
            final String id,
            final String currentTime,
            final Integer gmtOffset,
            final String code,
            final Boolean isDaylightSaving) {
        this.id = id;
        this.currentTime = currentTime;
        this.gmtOffset = gmtOffset;
        this.code = code;
        this.isDaylightSaving = isDaylightSaving;
    }

    /**
     * Getter for Id.
     * Time zone ID
     * @return Returns the String
     */
    @JsonGetter("id")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getId() {
        return id;
    }

    /**
     * Setter for Id.
     * Time zone ID
     * @param id Value for String
     */
    @JsonSetter("id")
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Getter for CurrentTime.
     * The current time of the looked up IP in UTC
     * @return Returns the String
     */
    @JsonGetter("current_time")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCurrentTime() {
        return currentTime;
    }

    /**
     * Setter for CurrentTime.
     * The current time of the looked up IP in UTC
     * @param currentTime Value for String
     */
    @JsonSetter("current_time")
    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Getter for GmtOffset.
     * UTC offset in seconds
     * @return Returns the Integer
     */
    @JsonGetter("gmt_offset")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Integer getGmtOffset() {
        // May return null; unboxing it into an int throws NullPointerException.
        return gmtOffset;
    }

    /**
     * Setter for GmtOffset.
     * UTC offset in seconds
     * @param gmtOffset Value for Integer
     */
    @JsonSetter("gmt_offset")
    public void setGmtOffset(Integer gmtOffset) {
        this.gmtOffset = gmtOffset;
    }

    /**
     * Getter for Code.
     * Current time zone abbreviation or code
     * @return Returns the String
     */
    @JsonGetter("code")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCode() {
        return code;
    }

    /**
     * Setter for Code.
     * Current time zone abbreviation or code
     * @param code Value for String
     */
    @JsonSetter("code")
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Getter for IsDaylightSaving.
     * Does the time zone have daylight savings. Can only be
     * true if the time zone ID refers to a region that participates in
     * daylight saving time (DST).
     * @return Returns the Boolean
     */
    @JsonGetter("is_daylight_saving")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Boolean getIsDaylightSaving() {
        // May return null; Boolean.TRUE.equals on the result avoids the NullPointerException that
        // unboxing would throw.
        return isDaylightSaving;
    }

    /**
     * Setter for IsDaylightSaving.
     * Does the time zone have daylight savings. Can only be
     * true if the time zone ID refers to a region that participates in
     * daylight saving time (DST).
     * @param isDaylightSaving Value for Boolean
     */
    @JsonSetter("is_daylight_saving")
    public void setIsDaylightSaving(Boolean isDaylightSaving) {
        this.isDaylightSaving = isDaylightSaving;
    }

    @Override
    public String toString() {
        return "TimeZone [" + "id=" + id
                + ", currentTime=" + currentTime + ", gmtOffset="
                + gmtOffset + ", code=" + code + ", isDaylightSaving="
                + isDaylightSaving + "]";
    }

    /**
     * Converts this TimeZone into its builder
     * @return Returns the Builder
     */
    public Builder toBuilder() {
        // All fields hold immutable values, so the builder is an independent copy and editing it
        // never changes this object.
        return new Builder()
                .id(getId())
                .currentTime(getCurrentTime())
                .gmtOffset(getGmtOffset())
                .code(getCode())
                .isDaylightSaving(getIsDaylightSaving());
    }

    /**
     * Class to build instances of {@link TimeZone}.
     */
    public static class Builder {
        private String id;
        private String currentTime;
        private Integer gmtOffset;
        private String code;
        private Boolean isDaylightSaving;

        /**
         * Setter for Id.
         * Time zone ID
         * @param id String
         * @return Builder
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Setter for CurrentTime.
         * The current time of the looked up IP in UTC
         * @param currentTime String
         * @return Builder
         */
        public Builder currentTime(String currentTime) {
            this.currentTime = currentTime;
            return this;
        }

        /**
         * Setter for GmtOffset.
         * UTC offset in seconds
         * @param gmtOffset Integer
         * @return Builder
         */
        public Builder gmtOffset(Integer gmtOffset) {
            this.gmtOffset = gmtOffset;
            return this;
        }

        /**
         * Setter for Code.
         * Current time zone abbreviation or code
         * @param code String
         * @return Builder
         */
        public Builder code(String code) {
            this.code = code;
            return this;
        }

        /**
         * Setter for IsDaylightSaving.
         * Does the time zone have daylight savings. Can only be
         * true if the time zone ID refers to a region that participates in
         * daylight saving time (DST).
         * @param isDaylightSaving Boolean
         * @return Builder
         */
        public Builder isDaylightSaving(Boolean isDaylightSaving) {
            this.isDaylightSaving = isDaylightSaving;
            return this;
        }

        /**
         * Creates an instance of {@link TimeZone}
         * using the parameters of the builder.
         * @return {@link TimeZone}
         */
        public TimeZone build() {
            // No validation; fields never set on the builder stay null.
            return new TimeZone(id,
                currentTime,
                gmtOffset,
                code,
                isDaylightSaving);
        }
    }
}
