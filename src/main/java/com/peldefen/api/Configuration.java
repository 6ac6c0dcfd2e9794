/*
 * Declares the read-only settings an API client exposes: its environment, HTTP client settings,
 * access-key credentials, and base URIs for a named server or for the default one.
 */
package com.peldefen.api;

import com.peldefen.api.authentication.CustomQueryAuthenticationModel;
import com.peldefen.api.http.client.ReadonlyHttpClientConfiguration;

public interface Configuration {

    public Environment getEnvironment();

    public ReadonlyHttpClientConfiguration getHttpClientConfig();

    public long timeout();

    public CustomQueryAuthenticationCredentials getCustomQueryAuthenticationCredentials();

    public CustomQueryAuthenticationModel getCustomQueryAuthenticationModel();

    public String getBaseUri(Server server);

    public String getBaseUri();
}
