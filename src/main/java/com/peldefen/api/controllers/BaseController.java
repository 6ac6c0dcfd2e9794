package com.peldefen.api.controllers;

import com.peldefen.api.exceptions.ApiException;
import com.peldefen.api.http.client.HttpCallback;

import io.apimatic.core.ErrorCase;
import io.apimatic.core.GlobalConfiguration;
import io.apimatic.coreinterfaces.http.HttpClient;

import java.util.HashMap;
import java.util.Map;

/**
 * ControllerBase class for all Controllers.
 */
public abstract class BaseController {
    /**
     * Every controller passes this same map as its global error cases, so an entry added here
     * applies to all endpoints.
     */
    protected static final Map<String, ErrorCase<ApiException>> GLOBAL_ERROR_CASES;

    static {
        GLOBAL_ERROR_CASES = new HashMap<>();

        // Add Default Error Case to catch any server response
        // not covered by global or local error cases.
        GLOBAL_ERROR_CASES.put("DEFAULT", ErrorCase.setReason("HTTP Response Not OK", 
                (reason, context) -> new ApiException(reason, context)));
    }

    private GlobalConfiguration globalConfig;

    protected BaseController(GlobalConfiguration globalConfig) {
        this.globalConfig = globalConfig;
    }

    /**
     * Get the Http Callback.
     */
    public HttpCallback getHttpCallback() {
        // The cast assumes the configured callback is this package's HttpCallback; any other
        // implementation fails here with a ClassCastException.
        return (HttpCallback) this.globalConfig.getHttpCallback();
    }

    /**
     * Get HttpClient instance.
     */
    public HttpClient getClientInstance() {
        return this.globalConfig.getHttpClient();
    }

    /**
     * Returns global configuration instance for the controller.
     */
    protected GlobalConfiguration getGlobalConfiguration() {
        return this.globalConfig;
    }
}
