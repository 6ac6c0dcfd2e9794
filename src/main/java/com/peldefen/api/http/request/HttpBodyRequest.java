package com.peldefen.api.http.request;

import com.peldefen.api.http.Headers;

import java.util.Map;

/**
 * HTTP request that carries a body instead of form parameters.
 */
public class HttpBodyRequest extends HttpRequest {
    private final Object body;

    /**
     * Initialization constructor.
     * @param  method  HttpMethod for the request.
     * @param  queryUrlBuilder  The URL with its query string.
     * @param  headers  Headers for the request.
     * @param  queryParameters  Query parameters of the request.
     * @param  body  The body of the request.
     */
    public HttpBodyRequest(final HttpMethod method,
            final StringBuilder queryUrlBuilder,
            final Headers headers,
            final Map<String, Object> queryParameters,
            final Object body) {
        super(method, queryUrlBuilder, headers, queryParameters, null);
        this.body = body;
    }

    @Override
    public Object getBody() {
        return body;
    }
}
