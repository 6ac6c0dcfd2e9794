package com.peldefen.api.models;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSetter;

/**
 * IPLocation Model.
 */
public class IPLocation {
    /**
     * Every field is optional and may be null: the fields parameter can leave keys out, and
     * reserved addresses come back with little more than ip and type. NON_NULL on the getters
     * leaves null fields out when serialized. Public setters keep instances mutable.
     */
    private String ip;
    private String hostname;
    private String type;
    private String continentCode;
    private String continentName;
    private String countryCode;
    private String countryName;
    private String regionCode;
    private String regionName;
    private String city;
    private String zip;
    private Double latitude;
    private Double longitude;
    private Location location;
    private TimeZone timeZone;
    private Connection connection;

    /**
     * Default constructor.
     */
    public IPLocation() {
    }

    /**
     * Initialization constructor.
     * @param  ip  String value for ip
     * @param  hostname  String value for hostname
     * @param  type  String value for type
     * @param  continentCode  String value for continentCode
     * @param  continentName  String value for continentName
     * @param  countryCode  String value for countryCode
     * @param  countryName  String value for countryName
     * @param  regionCode  String value for regionCode
     * @param  regionName  String value for regionName
     * @param  city  String value for city
     * @param  zip  String value for zip
     * @param  latitude  Double value for latitude
     * @param  longitude  Double value for longitude
     * @param  location  Location value for location
     * @param  timeZone  TimeZone value for timeZone
     * @param  connection  Connection value for connection
     */
    public IPLocation(
            final String ip,
            final String hostname,
            final String type,
            final String continentCode,
            final String continentName,
            final String countryCode,
            final String countryName,
            final String regionCode,
            final String regionName,
            final String city,
            final String zip,
            final Double latitude,
            final Double longitude,
            final Location location,
            final TimeZone timeZone,
            final Connection connection) {
        this.ip = ip;
        this.hostname = hostname;
        this.type = type;
        this.continentCode = continentCode;
        this.continentName = continentName;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.regionCode = regionCode;
        this.regionName = regionName;
        this.city = city;
        this.zip = zip;
        this.latitude = latitude;
        this.longitude = longitude;
        this.location = location;
        this.timeZone = timeZone;
        this.connection = connection;
    }

    /**
     * Getter for Ip.
     * The requested IP address
     * @return Returns the String
     */
    @JsonGetter("ip")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getIp() {
        return ip;
    }

    /**
     * Setter for Ip.
     * The requested IP address
     * @param ip Value for String
     */
    @JsonSetter("ip")
    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Getter for Hostname.
     * The hostname of the address, when it was asked for
     * @return Returns the String
     */
    @JsonGetter("hostname")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getHostname() {
        return hostname;
    }

    /**
     * Setter for Hostname.
     * The hostname of the address, when it was asked for
     * @param hostname Value for String
     */
    @JsonSetter("hostname")
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    /**
     * Getter for Type.
     * The address type: ipv4 or ipv6
     * @return Returns the String
     */
    @JsonGetter("type")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getType() {
        return type;
    }

    /**
     * Setter for Type.
     * The address type: ipv4 or ipv6
     * @param type Value for String
     */
    @JsonSetter("type")
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Getter for ContinentCode.
     * Two-letter continent code
     * @return Returns the String
     */
    @JsonGetter("continent_code")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getContinentCode() {
        return continentCode;
    }

    /**
     * Setter for ContinentCode.
     * Two-letter continent code
     * @param continentCode Value for String
     */
    @JsonSetter("continent_code")
    public void setContinentCode(String continentCode) {
        this.continentCode = continentCode;
    }

    /**
     * Getter for ContinentName.
     * Name of the continent
     * @return Returns the String
     */
    @JsonGetter("continent_name")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getContinentName() {
        return continentName;
    }

    /**
     * Setter for ContinentName.
     * Name of the continent
     * @param continentName Value for String
     */
    @JsonSetter("continent_name")
    public void setContinentName(String continentName) {
        this.continentName = continentName;
    }

    /**
     * Getter for CountryCode.
     * Two-letter ISO 3166-1 country code
     * @return Returns the String
     */
    @JsonGetter("country_code")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Setter for CountryCode.
     * Two-letter ISO 3166-1 country code
     * @param countryCode Value for String
     */
    @JsonSetter("country_code")
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Getter for CountryName.
     * Name of the country
     * @return Returns the String
     */
    @JsonGetter("country_name")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCountryName() {
        return countryName;
    }

    /**
     * Setter for CountryName.
     * Name of the country
     * @param countryName Value for String
     */
    @JsonSetter("country_name")
    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * Getter for RegionCode.
     * Region code of the region
     * @return Returns the String
     */
    @JsonGetter("region_code")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getRegionCode() {
        return regionCode;
    }

    /**
     * Setter for RegionCode.
     * Region code of the region
     * @param regionCode Value for String
     */
    @JsonSetter("region_code")
    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    /**
     * Getter for RegionName.
     * Name of the region
     * @return Returns the String
     */
    @JsonGetter("region_name")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getRegionName() {
        return regionName;
    }

    /**
     * Setter for RegionName.
     * Name of the region
     * @param regionName Value for String
     */
    @JsonSetter("region_name")
    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * Getter for City.
     * Name of the city
     * @return Returns the String
     */
    @JsonGetter("city")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCity() {
        return city;
    }

    /**
     * Setter for City.
     * Name of the city
     * @param city Value for String
     */
    @JsonSetter("city")
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Getter for Zip.
     * ZIP or postal code
     * @return Returns the String
     */
    @JsonGetter("zip")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getZip() {
        return zip;
    }

    /**
     * Setter for Zip.
     * ZIP or postal code
     * @param zip Value for String
     */
    @JsonSetter("zip")
    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Getter for Latitude.
     * Latitude of the location
     * @return Returns the Double
     */
    @JsonGetter("latitude")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Double getLatitude() {
        return latitude;
    }

    /**
     * Setter for Latitude.
     * Latitude of the location
     * @param latitude Value for Double
     */
    @JsonSetter("latitude")
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * Getter for Longitude.
     * Longitude of the location
     * @return Returns the Double
     */
    @JsonGetter("longitude")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Double getLongitude() {
        return longitude;
    }

    /**
     * Setter for Longitude.
     * Longitude of the location
     * @param longitude Value for Double
     */
    @JsonSetter("longitude")
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Getter for Location.
     * Country details of the location
     * @return Returns the Location
     */
    @JsonGetter("location")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Location getLocation() {
        return location;
    }

    /**
     * Setter for Location.
     * Country details of the location
     * @param location Value for Location
     */
    @JsonSetter("location")
    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Getter for TimeZone.
     * Time zone of the location
     * @return Returns the TimeZone
     */
    @JsonGetter("time_zone")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public TimeZone getTimeZone() {
        return timeZone;
    }

    /**
     * Setter for TimeZone.
     * Time zone of the location
     * @param timeZone Value for TimeZone
     */
    @JsonSetter("time_zone")
    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Getter for Connection.
     * Network connection of the address
     * @return Returns the Connection
     */
    @JsonGetter("connection")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Connection getConnection() {
        return connection;
    }

    /**
     * Setter for Connection.
     * Network connection of the address
     * @param connection Value for Connection
     */
    @JsonSetter("connection")
    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    @Override
    public String toString() {
        return "IPLocation [" + "ip=" + ip
                + ", hostname=" + hostname
                + ", type=" + type
                + ", continentCode=" + continentCode
                + ", continentName=" + continentName
                + ", countryCode=" + countryCode
                + ", countryName=" + countryName
                + ", regionCode=" + regionCode
                + ", regionName=" + regionName
                + ", city=" + city
                + ", zip=" + zip
                + ", latitude=" + latitude
                + ", longitude=" + longitude
                + ", location=" + location
                + ", timeZone=" + timeZone
                + ", connection=" + connection + "]";
    }

    /**
     * Converts this IPLocation into its builder
     * @return Returns the Builder
     */
    public Builder toBuilder() {
        return new Builder()
                .ip(getIp())
                .hostname(getHostname())
                .type(getType())
                .continentCode(getContinentCode())
                .continentName(getContinentName())
                .countryCode(getCountryCode())
                .countryName(getCountryName())
                .regionCode(getRegionCode())
                .regionName(getRegionName())
                .city(getCity())
                .zip(getZip())
                .latitude(getLatitude())
                .longitude(getLongitude())
                .location(getLocation())
                .timeZone(getTimeZone())
                .connection(getConnection());
    }

    /**
     * Class to build instances of {@link IPLocation}.
     */
    public static class Builder {
        private String ip;
        private String hostname;
        private String type;
        private String continentCode;
        private String continentName;
        private String countryCode;
        private String countryName;
        private String regionCode;
        private String regionName;
        private String city;
        private String zip;
        private Double latitude;
        private Double longitude;
        private Location location;
        private TimeZone timeZone;
        private Connection connection;

        /**
         * Setter for Ip.
         * The requested IP address
         * @param ip String
         * @return Builder
         */
        public Builder ip(String ip) {
            this.ip = ip;
            return this;
        }

        /**
         * Setter for Hostname.
         * The hostname of the address, when it was asked for
         * @param hostname String
         * @return Builder
         */
        public Builder hostname(String hostname) {
            this.hostname = hostname;
            return this;
        }

        /**
         * Setter for Type.
         * The address type: ipv4 or ipv6
         * @param type String
         * @return Builder
         */
        public Builder type(String type) {
            this.type = type;
            return this;
        }

        /**
         * Setter for ContinentCode.
         * Two-letter continent code
         * @param continentCode String
         * @return Builder
         */
        public Builder continentCode(String continentCode) {
            this.continentCode = continentCode;
            return this;
        }

        /**
         * Setter for ContinentName.
         * Name of the continent
         * @param continentName String
         * @return Builder
         */
        public Builder continentName(String continentName) {
            this.continentName = continentName;
            return this;
        }

        /**
         * Setter for CountryCode.
         * Two-letter ISO 3166-1 country code
         * @param countryCode String
         * @return Builder
         */
        public Builder countryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        /**
         * Setter for CountryName.
         * Name of the country
         * @param countryName String
         * @return Builder
         */
        public Builder countryName(String countryName) {
            this.countryName = countryName;
            return this;
        }

        /**
         * Setter for RegionCode.
         * Region code of the region
         * @param regionCode String
         * @return Builder
         */
        public Builder regionCode(String regionCode) {
            this.regionCode = regionCode;
            return this;
        }

        /**
         * Setter for RegionName.
         * Name of the region
         * @param regionName String
         * @return Builder
         */
        public Builder regionName(String regionName) {
            this.regionName = regionName;
            return this;
        }

        /**
         * Setter for City.
         * Name of the city
         * @param city String
         * @return Builder
         */
        public Builder city(String city) {
            this.city = city;
            return this;
        }

        /**
         * Setter for Zip.
         * ZIP or postal code
         * @param zip String
         * @return Builder
         */
        public Builder zip(String zip) {
            this.zip = zip;
            return this;
        }

        /**
         * Setter for Latitude.
         * Latitude of the location
         * @param latitude Double
         * @return Builder
         */
        public Builder latitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        /**
         * Setter for Longitude.
         * Longitude of the location
         * @param longitude Double
         * @return Builder
         */
        public Builder longitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * Setter for Location.
         * Country details of the location
         * @param location Location
         * @return Builder
         */
        public Builder location(Location location) {
            this.location = location;
            return this;
        }

        /**
         * Setter for TimeZone.
         * Time zone of the location
         * @param timeZone TimeZone
         * @return Builder
         */
        public Builder timeZone(TimeZone timeZone) {
            this.timeZone = timeZone;
            return this;
        }

        /**
         * Setter for Connection.
         * Network connection of the address
         * @param connection Connection
         * @return Builder
         */
        public Builder connection(Connection connection) {
            this.connection = connection;
            return this;
        }

        /**
         * Creates an instance of {@link IPLocation}
         * using the parameters of the builder.
         * @return {@link IPLocation}
         */
        public IPLocation build() {
            return new IPLocation(ip,
                hostname,
                type,
                continentCode,
                continentName,
                countryCode,
                countryName,
                regionCode,
                regionName,
                city,
                zip,
                latitude,
                longitude,
                location,
                timeZone,
                connection);
        }
    }
}
