package com.peldefen.api.http.response;

import com.peldefen.api.http.Headers;

import io.apimatic.coreinterfaces.http.response.Response;

import java.io.InputStream;

/**
 * HTTP response: status code, headers, the raw body stream and, once read, the body as text.
 */
public class HttpResponse implements Response {
    private final int statusCode;
    private final Headers headers;
    private final InputStream rawBody;
    private final String body;

    /**
     * Initialization constructor for a response whose body is left as a stream.
     * @param  code    The status code.
     * @param  headers The headers.
     * @param  rawBody The raw body.
     */
    public HttpResponse(int code, Headers headers, InputStream rawBody) {
        this(code, headers, rawBody, null);
    }

    /**
     * Initialization constructor.
     * @param  code    The status code.
     * @param  headers The headers.
     * @param  rawBody The raw body.
     * @param  body    The body as String.
     */
    public HttpResponse(int code, Headers headers, InputStream rawBody, String body) {
        this.statusCode = code;
        this.headers = headers;
        this.rawBody = rawBody;
        this.body = body;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public Headers getHeaders() {
        return headers;
    }

    @Override
    public InputStream getRawBody() {
        return rawBody;
    }

    /**
     * The body text as it was read from the raw body; null when the body was left as a stream.
     */
    @Override
    public String getRawBodyString() {
        return body;
    }

    @Override
    public String getBody() {
        return body;
    }
}
