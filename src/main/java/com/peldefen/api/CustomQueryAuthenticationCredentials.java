package com.peldefen.api;

/**
 * The equals method takes a key string and is separate from Object.equals.
 */
public interface CustomQueryAuthenticationCredentials {
    /*
    * Gets the Access Key credential.
    */
    String getAccessKey();

    /*
    * Checks if the given credentials equals the configured credentials.
    */
    boolean equals(String accessKey);
}
