/*
 * Holds one access key that can never be null. The constructor is private, so instances come only
 * from the Builder, which rejects null both when it is created and when the key is reset.
 */
package com.peldefen.api.authentication;

public class CustomQueryAuthenticationModel {
    private String accessKey;

    private CustomQueryAuthenticationModel(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public Builder toBuilder() {
        // Seeds a new builder with this key, so a changed key yields a new model and leaves this
        // one as it was.
        return new Builder(getAccessKey());
    }

    public static class Builder {
        private String accessKey;

        public Builder(String accessKey) {
            if (accessKey == null) {
                throw new NullPointerException("AccessKey cannot be null.");
            }
            this.accessKey = accessKey;
        }

        public Builder accessKey(String accessKey) {
            if (accessKey == null) {
                throw new NullPointerException("AccessKey cannot be null.");
            }
            this.accessKey = accessKey;
            return this;
        }

        /**
         * Creates an object of the CustomQueryAuthenticationModel using the values provided for
         * the builder.
         *
         * @return CustomQueryAuthenticationModel
         */
        public CustomQueryAuthenticationModel build() {
            // The null checks above guarantee that accessKey is non-null here.
            return new CustomQueryAuthenticationModel(accessKey);
        }
    }

}
