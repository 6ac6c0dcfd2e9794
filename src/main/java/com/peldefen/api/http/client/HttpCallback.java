/*
 * Empty extension of the core Callback type, under this package's name.
 */
package com.peldefen.api.http.client;

import io.apimatic.coreinterfaces.http.Callback;

public interface HttpCallback extends Callback {

}
