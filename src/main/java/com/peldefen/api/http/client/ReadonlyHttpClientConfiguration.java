package com.peldefen.api.http.client;

import com.peldefen.api.http.request.HttpMethod;

import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Read-only view of HttpClientConfiguration.
 */
public interface ReadonlyHttpClientConfiguration {
    /**
     * Getter for timeout in seconds.
     * @return Long
     */
    long getTimeout();

    /**
     * Getter for number of retries.
     * @return int
     */
    int getNumberOfRetries();

    /**
     * Getter for backoff factor.
     * @return int
     */
    int getBackOffFactor();

    /**
     * Getter for retry interval.
     * @return long
     */
    long getRetryInterval();

    /**
     * Getter for http status codes to retry.
     * @return Set
     */
    Set<Integer> getHttpStatusCodesToRetry();

    /**
     * Getter for http methods to retry.
     * @return Set
     */
    Set<HttpMethod> getHttpMethodsToRetry();

    /**
     * Getter for maximumRetryWaitTime.
     * @return long
     */
    long getMaximumRetryWaitTime();

    /**
     * getter for shouldRetryOnTimeout.
     * @return boolean
     */
    boolean shouldRetryOnTimeout();

    /**
     * Getter for OkHttpClient instance.
     * @return OkHttpClient
     */
    OkHttpClient getHttpClientInstance();

    /**
     * getter for isOverrideHttpClientConfiguration.
     * @return boolean
     */
    boolean shouldOverrideHttpClientConfigurations();
}
