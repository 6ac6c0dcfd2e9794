/*
 * Builds and holds the API client. Its Builder collects the environment, HTTP settings, a callback
 * and the access-key model; build() then creates an OkClient and calls the private constructor.
 * The constructor wraps the key in a query-parameter authentication manager and assembles one
 * GlobalConfiguration from the client, the authentication map, the callback and the user agent. It
 * passes that configuration to three lookup controllers, which share it. newBuilder copies the
 * current settings into a fresh Builder, so a changed client can be made without altering this
 * one.
 */
package com.peldefen.api;

import com.peldefen.api.authentication.CustomQueryAuthenticationManager;
import com.peldefen.api.authentication.CustomQueryAuthenticationModel;
import com.peldefen.api.controllers.BulkIPLookupController;
import com.peldefen.api.controllers.RequesterIPLookupController;
import com.peldefen.api.controllers.StandardIPLookupController;
import com.peldefen.api.http.client.HttpCallback;
import com.peldefen.api.http.client.HttpClientConfiguration;
import com.peldefen.api.http.client.ReadonlyHttpClientConfiguration;

import io.apimatic.core.GlobalConfiguration;
import io.apimatic.coreinterfaces.authentication.Authentication;
import io.apimatic.coreinterfaces.compatibility.CompatibilityFactory;
import io.apimatic.coreinterfaces.http.HttpClient;
import io.apimatic.okhttpclient.adapter.OkClient;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class IPstackAPIClient implements Configuration {

    private StandardIPLookupController standardIPLookup;
    private BulkIPLookupController bulkIPLookup;
    private RequesterIPLookupController requesterIPLookup;

    /**
     * One factory instance is shared by every client and by every OkClient built here; the factory
     * has no fields, so sharing it carries no state.
     */
    private static final CompatibilityFactory compatibilityFactory = 
       new CompatibilityFactoryImpl();

    private static String userAgent = "APIMATIC 3.0";

    private final Environment environment;

    private final HttpClient httpClient;
    private final ReadonlyHttpClientConfiguration httpClientConfig;

    private CustomQueryAuthenticationManager customQueryAuthenticationManager;
    private CustomQueryAuthenticationModel customQueryAuthenticationModel;
    /**
     * Keyed by scheme name: the constructor registers the access-key manager under apiKeyAuth, and
     * GlobalConfiguration receives this map.
     */
    private Map<String, Authentication> authentications = new HashMap<>();

    private final HttpCallback httpCallback;

    private IPstackAPIClient(Environment environment,
                             HttpClient httpClient,
                             ReadonlyHttpClientConfiguration httpClientConfig,
                             CustomQueryAuthenticationModel customQueryAuthenticationModel,
                             HttpCallback httpCallback) {
        this.environment = environment;
        this.httpClient = httpClient;
        this.httpClientConfig = httpClientConfig;
        this.httpCallback = httpCallback;

        this.customQueryAuthenticationModel = customQueryAuthenticationModel;
        // The manager reads the access key from the model once, here, to fill its query-parameter
        // map for this client.
        customQueryAuthenticationManager =
                new CustomQueryAuthenticationManager(customQueryAuthenticationModel);
            authentications.put(
                "apiKeyAuth", customQueryAuthenticationManager);

        // The base URI is given as a lambda rather than a value, so GlobalConfiguration resolves
        // it per server through getBaseUri whenever it needs one; environment is assigned above,
        // before anything can invoke the lambda.
        GlobalConfiguration globalConfig = new GlobalConfiguration.Builder()
                .httpClient(httpClient).baseUri(server -> getBaseUri(server))
                .compatibilityFactory(compatibilityFactory)
                .authentication(authentications).callback(httpCallback)
                .userAgent(userAgent).build();

        // All three controllers receive the same GlobalConfiguration, so they share one HTTP
        // client, authentication map and callback.
        standardIPLookup = new StandardIPLookupController(globalConfig);
        bulkIPLookup = new BulkIPLookupController(globalConfig);
        requesterIPLookup = new RequesterIPLookupController(globalConfig);
    }

    /**
     * Static, so it works through OkClient's static shutdown rather than through this instance's
     * client.
     */
    public static void shutdown() {
        OkClient.shutdown();
    }

    public StandardIPLookupController getStandardIPLookupController() {
        return this.standardIPLookup;
    }

    public BulkIPLookupController getBulkIPLookupController() {
        return this.bulkIPLookup;
    }

    public RequesterIPLookupController getRequesterIPLookupController() {
        return this.requesterIPLookup;
    }

    @Override
    public Environment getEnvironment() {
        return environment;
    }

    private HttpClient getHttpClient() {
        return httpClient;
    }

    @Override
    public ReadonlyHttpClientConfiguration getHttpClientConfig() {
        return httpClientConfig;
    }

    @Override
    public CustomQueryAuthenticationCredentials getCustomQueryAuthenticationCredentials() {
        return customQueryAuthenticationManager;
    }

    @Override
    public CustomQueryAuthenticationModel getCustomQueryAuthenticationModel() {
        return customQueryAuthenticationModel;
    }

    /*
    * Get the timeout to be used by HTTP client.
    */
    @Deprecated
    @Override
    public long timeout() {
        // Reads the value from the HTTP client configuration, where the Builder's timeout setter
        // stores it.
        return httpClientConfig.getTimeout();
    }

    /*
    * Base URI for the given server in the current environment.
    */
    @Override
    public String getBaseUri(Server server) {
        // Resolves the URI with this client's fixed environment; both other getBaseUri overloads
        // end up here.
        return environmentMapper(environment, server);
    }
    /*
    * Base URI for the default server in the current environment.
    */
    @Override
    public String getBaseUri() {
        return getBaseUri(Server.ENUM_DEFAULT);
    }
    /*
    * Base URI for the server named by the given string.
    */
    public String getBaseUri(String server) {
        return getBaseUri(Server.fromString(server));
    }

    private static String environmentMapper(Environment environment, Server server) {
        if (environment.equals(Environment.PRODUCTION) && server.equals(Server.ENUM_DEFAULT)) {
            return "https://api.peldefen.com";
        }
        return "https://api.peldefen.com";
    }

    /**
     *  Creates the String representation of this instance 
     *  @return  The String form of this object
     */
    @Override
    public String toString() {
        return "IPstackAPIClient [" + "environment=" + environment + ", "
                + "httpClientConfig=" + httpClientConfig + ", "
                + "authentications=" + authentications + "]";
    }

    /**
     * Copies each setting so that build() on the result yields a client with the same settings.
     * The access-key model is rebuilt through toBuilder, so the new Builder holds its own model
     * instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.environment = getEnvironment();
        builder.httpClient = getHttpClient();
        builder.customQueryAuthenticationCredentials(
                getCustomQueryAuthenticationModel().toBuilder().build());
        builder.httpCallback = httpCallback;
        // Uses the private Supplier overload to replace the default configuration builder with one
        // seeded from this client's settings. The cast holds because the constructor is called
        // only from build(), which always passes an HttpClientConfiguration.
        builder.httpClientConfig(() -> ((HttpClientConfiguration)httpClientConfig).newBuilder());
        return builder;
    }

    public static class Builder {
        /**
         * These defaults apply when the matching setter is never called; httpClient is assigned
         * only inside build().
         */
        private Environment environment = Environment.PRODUCTION;
        private HttpClient httpClient;
        private CustomQueryAuthenticationModel customQueryAuthenticationModel =
                new CustomQueryAuthenticationModel.Builder("").build();
        private HttpCallback httpCallback = null;
        private HttpClientConfiguration.Builder httpClientConfigBuilder =
                new HttpClientConfiguration.Builder();

        /**
        * Credentials setter for Access Key.
        */
        @Deprecated
        public Builder customQueryAuthenticationCredentials(String accessKey) {
            // Rebuilds the model through its builder, so a null key throws NullPointerException
            // here rather than when a request is made.
            customQueryAuthenticationModel =
                customQueryAuthenticationModel.toBuilder().accessKey(accessKey).build();
            return this;
        }

        public Builder customQueryAuthenticationCredentials(
                CustomQueryAuthenticationModel customQueryAuthenticationModel) {
            // A null model makes build() throw NullPointerException, because the manager's
            // constructor reads the key from it.
            this.customQueryAuthenticationModel = customQueryAuthenticationModel;
            return this;
        }

        /**
        * Current API environment.
        * @param environment
        * @return Builder
        */
        public Builder environment(Environment environment) {
                this.environment = environment;
                return this;
        }
        /*
        * Timeout to be used by the HTTP client.
        */
        @Deprecated
        public Builder timeout(long timeout) {
                // Writes into the same configuration builder that httpClientConfig(Consumer)
                // edits, so whichever of the two calls comes later decides the timeout.
                httpClientConfigBuilder.timeout(timeout);
                return this;
        }

        /*
        * Optional callback for HttpCalls.
        */
        public Builder httpCallback(HttpCallback value) {
                this.httpCallback = value;
                return this;
        }

        /**
        * Adds an Http Client Configurations to the API Client.
        * @param action The lambda expression used to configure the settings.
        * @return Builder
        */
        public Builder httpClientConfig (Consumer<HttpClientConfiguration.Builder> action) {
    
                // The action changes the shared configuration builder in place, so successive
                // calls build on each other.
                action.accept(httpClientConfigBuilder);
                return this;
        }

        private Builder httpClientConfig (Supplier<HttpClientConfiguration.Builder> supplier) {
    
                // Replaces the configuration builder outright, discarding any earlier timeout or
                // httpClientConfig(Consumer) changes. newBuilder calls it before handing the
                // Builder out, so the caller's later changes still apply.
                httpClientConfigBuilder = supplier.get();
                return this;
        }

        /**
         *  Creates an object of the IPstackAPIClient using the values provided for the builder.
         *  @return  IPstackAPIClient
         */
        public IPstackAPIClient build() {
                // Each build() call creates a new OkClient from the finished configuration and the
                // shared compatibility factory.
                HttpClientConfiguration httpClientConfig = httpClientConfigBuilder.build();
                this.httpClient = new OkClient(httpClientConfig.getConfiguration(), compatibilityFactory);
                return new IPstackAPIClient(environment, httpClient, httpClientConfig,
                        customQueryAuthenticationModel, httpCallback);
        }
    }
}
