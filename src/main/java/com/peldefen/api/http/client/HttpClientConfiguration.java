package com.peldefen.api.http.client;

import com.peldefen.api.http.request.HttpMethod;

import io.apimatic.core.configurations.http.client.CoreHttpClientConfiguration;
import io.apimatic.coreinterfaces.http.ClientConfiguration;
import io.apimatic.coreinterfaces.http.HttpMethodType;
import io.apimatic.coreinterfaces.http.Method;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import okhttp3.OkHttpClient;

/**
 * The class encapsulating the configuration data of Core HTTP Client.
 */
public class HttpClientConfiguration implements ReadonlyHttpClientConfiguration {
    /**
     * Every getter reads from this core configuration and this class keeps no other state, so use
     * newBuilder to change a value.
     */
    private final ClientConfiguration configuration;

    /**
     * Reachable only through Builder.build.
     */
    private HttpClientConfiguration(Builder configurationBuilder) {
        this.configuration = configurationBuilder.configurationBuilder.build();
    }

    @Override
    public long getTimeout() {
        return configuration.getTimeout();
    }

    @Override
    public int getNumberOfRetries() {
        return configuration.getNumberOfRetries();
    }

    @Override
    public int getBackOffFactor() {
        return configuration.getBackOffFactor();
    }

    @Override
    public long getRetryInterval() {
        return configuration.getRetryInterval();
    }

    @Override
    public Set<Integer> getHttpStatusCodesToRetry() {
        return configuration.getHttpStatusCodesToRetry();
    }

    /**
     * Maps core methods to HttpMethod by name, so a core method whose toString names no HttpMethod
     * constant makes valueOf throw IllegalArgumentException. A null set comes back as null, not as
     * an empty set.
     */
    @Override
    public Set<HttpMethod> getHttpMethodsToRetry() {
        // Converting set of configuration `Method` to internal `HttpMethod` type
        if (configuration.getHttpMethodsToRetry() == null) {
            return null;
        }
        // Builds a fresh set on each call, so changing the returned set leaves this configuration
        // untouched.
        return configuration.getHttpMethodsToRetry().stream()
            .map(method -> HttpMethod.valueOf(method.toString()))
            .collect(Collectors.toSet());
    }

    @Override
    public long getMaximumRetryWaitTime() {
        return configuration.getMaximumRetryWaitTime();
    }

    @Override
    public boolean shouldRetryOnTimeout() {
        return configuration.shouldRetryOnTimeout();
    }

    @Override
    public OkHttpClient getHttpClientInstance() {
        return configuration.getHttpClientInstance();
    }

    @Override
    public boolean shouldOverrideHttpClientConfigurations() {
        return configuration.shouldOverrideHttpClientConfigurations();
    }

    /**
     * Provides internal CoreHttpClientConfiguration instance built 
     * using provided configurations.
     * @return Returns the CoreHttpClientConfiguration instance.
     */
    public ClientConfiguration getConfiguration() {
        // Returns the very object the getters read from, not a copy.
        return configuration;
    }

    @Override
    public String toString() {
        return "HttpClientConfiguration ["
               + "timeout=" + getTimeout()
               + ", numberOfRetries=" + getNumberOfRetries()
               + ", backOffFactor=" + getBackOffFactor()
               + ", retryInterval=" + getRetryInterval()
               + ", httpStatusCodesToRetry=" + getHttpStatusCodesToRetry()
               + ", httpMethodsToRetry=" + getHttpMethodsToRetry()
               + ", maximumRetryWaitTime=" + getMaximumRetryWaitTime()
               + ", shouldRetryOnTimeout=" + shouldRetryOnTimeout()
               + ", httpClientInstance=" + getHttpClientInstance()
               + ", overrideHttpClientConfigurations=" 
               + shouldOverrideHttpClientConfigurations()
               + "]";
    }

    /**
     * Creates a new builder instance with the HttpClientConfiguration configuration.
     * @return The new builder instance initialized with configuration.
     */
    public Builder newBuilder() {
        // Copies every setting back, including the client instance together with its override
        // flag. A null methods or status code set is passed on as null, so it does not fall back
        // to the defaults the Builder constructor puts in place.
        return new Builder()
            .timeout(getTimeout())
            .numberOfRetries(getNumberOfRetries())
            .backOffFactor(getBackOffFactor())
            .retryInterval(getRetryInterval())
            .httpStatusCodesToRetry(getHttpStatusCodesToRetry())
            .httpMethodsToRetry(getHttpMethodsToRetry())
            .maximumRetryWaitTime(getMaximumRetryWaitTime())
            .shouldRetryOnTimeout(shouldRetryOnTimeout())
            .httpClientInstance(getHttpClientInstance(),
                    shouldOverrideHttpClientConfigurations());
    }

    /**
     * Class to build instances of {@link HttpClientConfiguration}.
     */
    public static class Builder {
        /**
         * All setters forward here; build hands this builder's state to the new configuration.
         */
        private final CoreHttpClientConfiguration.Builder configurationBuilder =
                new CoreHttpClientConfiguration.Builder();

        /**
         * Defaults are set first so that any later setter call replaces the whole set rather than
         * adding to it. Only GET and PUT are listed by default; POST, PATCH, DELETE and HEAD are
         * left out.
         */
        public Builder() {
          // Default set of retry status codes
          configurationBuilder.httpStatusCodesToRetry(
              Stream.of(408, 413, 429, 500, 502, 503, 504, 521, 522, 524)
              .collect(Collectors.toSet()));

          // Default set of retry methods
          configurationBuilder.httpMethodsToRetry(
              Stream.of(Method.GET, Method.PUT)
              .collect(Collectors.toSet()));
        }

        /**
         * Setter for timeout.
         * @param timeout Timeout in seconds.
         * @return Builder
         */
        public Builder timeout(long timeout) {
            configurationBuilder.timeout(timeout);
            return this;
        }

        /**
         * Setter for numberOfRetries.
         * @param numberOfRetries Number of retries.
         * @return Builder
         */
        public Builder numberOfRetries(int numberOfRetries) {
            configurationBuilder.numberOfRetries(numberOfRetries);
            return this;
        }

        /**
         * Setter for backOffFactor.
         * @param backOffFactor the value to calculate delay for subsequent retry call.
         * @return Builder
         */
        public Builder backOffFactor(int backOffFactor) {
            configurationBuilder.backOffFactor(backOffFactor);
            return this;
        }

        /**
         * Setter for retryInterval.
         * @param retryInterval the wait time in seconds
         * between the request calls.
         * @return Builder
         */
        public Builder retryInterval(long retryInterval) {
            configurationBuilder.retryInterval(retryInterval);
            return this;
        }

        /**
         * Setter for httpStatusCodesToRetry.
         * @param httpStatusCodesToRetry Http status codes for which retry mechanism should be applied.
         * @return Builder
         */
        public Builder httpStatusCodesToRetry(Set<Integer> httpStatusCodesToRetry) {
            // Replaces the default codes outright, so pass every code wanted: passing a set
            // holding only 500 drops the other nine defaults. Null is forwarded as is.
            configurationBuilder.httpStatusCodesToRetry(httpStatusCodesToRetry);
            return this;
        }

        /**
         * Setter for httpMethodsToRetry.
         * @param httpMethodsToRetry Request methods for which retry mechanism should be applied.
         * @return Builder
         */
        public Builder httpMethodsToRetry(Set<HttpMethod> httpMethodsToRetry) {
            // Converting set of `HttpMethod` to configuration `Method` type
            Set<Method> convertedHttpMethodsToRetry = null;
            // Converts by constant name, so each HttpMethod name must exist in HttpMethodType or
            // valueOf throws. Null stays null instead of becoming an empty set.
            if (httpMethodsToRetry != null) {
                convertedHttpMethodsToRetry = httpMethodsToRetry.stream()
                    .map(method -> HttpMethodType.valueOf(method.toString()))
                    .collect(Collectors.toSet());
            }

            // Like the status code setter, this replaces the GET and PUT defaults wholesale.
            configurationBuilder.httpMethodsToRetry(convertedHttpMethodsToRetry);
            return this;
        }

        /**
         * Setter for maximumRetryWaitTime.
         * @param maximumRetryWaitTime the maximum wait time in seconds
         * between the request calls.
         * @return Builder
         */
        public Builder maximumRetryWaitTime(long maximumRetryWaitTime) {
            configurationBuilder.maximumRetryWaitTime(maximumRetryWaitTime);
            return this;
        }

        /**
         * configuration to determine if the client should retry on timeout.
         * @param shouldRetryOnTimeout Does the request should retry on timeout or not.
         * @return Builder
         */
        public Builder shouldRetryOnTimeout(boolean shouldRetryOnTimeout) {
            configurationBuilder.shouldRetryOnTimeout(shouldRetryOnTimeout);
            return this;
        }

        /**
         * Setter for HttpClientInstance.
         * @param httpClient Custom OkHttpClient.
         * @return Builder
         */
        public Builder httpClientInstance(OkHttpClient httpClient) {
            configurationBuilder.httpClientInstance(httpClient);
            return this;
        }

        /**
         * Setter for HttpClientInstance.
         * @param httpClientInstance Custom OkHttpClient instance to be used, instead of
         * creating a new instance for the execution.
         *  @param shouldOverrideHttpClientConfiguration whether the client specific configurations should be applied to
         *   the passed http client
         * @return Builder
         */
        public Builder httpClientInstance(OkHttpClient httpClientInstance,
                                                   boolean shouldOverrideHttpClientConfiguration) {
            configurationBuilder.httpClientInstance(httpClientInstance, shouldOverrideHttpClientConfiguration);
            return this;
        }

        /**
         * Creates an instance of {@link HttpClientConfiguration}
         * using the parameters of the builder.
         * @return {@link HttpClientConfiguration}
         */
        public HttpClientConfiguration build() {
            return new HttpClientConfiguration(this);
        }
    }
}
