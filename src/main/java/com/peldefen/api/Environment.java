package com.peldefen.api;

/**
 * Environment to be used. The service has a single one, which is the client's default.
 */
public enum Environment {
    PRODUCTION;
}
