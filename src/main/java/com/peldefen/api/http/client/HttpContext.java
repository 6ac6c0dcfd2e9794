package com.peldefen.api.http.client;

import com.peldefen.api.http.request.HttpRequest;
import com.peldefen.api.http.response.HttpResponse;

import io.apimatic.coreinterfaces.http.Context;

/**
 * The request of one call together with the response it received.
 */
public class HttpContext implements Context {
    private final HttpRequest request;
    private final HttpResponse response;

    /**
     * Initialization constructor.
     * @param  request  The request that was sent.
     * @param  response The response that was received.
     */
    public HttpContext(final HttpRequest request, final HttpResponse response) {
        this.request = request;
        this.response = response;
    }

    @Override
    public HttpRequest getRequest() {
        return request;
    }

    @Override
    public HttpResponse getResponse() {
        return response;
    }
}
