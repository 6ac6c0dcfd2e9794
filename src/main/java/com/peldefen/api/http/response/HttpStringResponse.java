package com.peldefen.api.http.response;

import com.peldefen.api.http.Headers;

import java.io.InputStream;

/**
 * Represents an HTTP Response as String.
 */
public class HttpStringResponse extends HttpResponse {
    /**
     * Initialization constructor.
     * @param  code    The status code.
     * @param  headers The headers.
     * @param  rawBody The raw body.
     * @param  body    The body as String.
     */
    public HttpStringResponse(int code, Headers headers, InputStream rawBody, String body) {
        // Receives the body both as the raw stream and as text; this subclass adds no state or
        // behaviour.
        super(code, headers, rawBody, body);
    }
}
