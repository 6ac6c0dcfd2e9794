/*
 * Adapts the core library's generic HTTP abstractions to this package's concrete types. Each
 * factory method builds the matching local request, response, header or context object, so the
 * core library works through its interfaces while this package's classes hold the data. Most
 * methods downcast their arguments, so callers must pass objects that this factory or this package
 * created.
 */
package com.peldefen.api;

import com.peldefen.api.http.Headers;
import com.peldefen.api.http.client.HttpContext;
import com.peldefen.api.http.request.HttpBodyRequest;
import com.peldefen.api.http.request.HttpMethod;
import com.peldefen.api.http.request.HttpRequest;
import com.peldefen.api.http.response.HttpResponse;
import com.peldefen.api.http.response.HttpStringResponse;

import io.apimatic.coreinterfaces.compatibility.CompatibilityFactory;
import io.apimatic.coreinterfaces.http.Context;
import io.apimatic.coreinterfaces.http.HttpHeaders;
import io.apimatic.coreinterfaces.http.Method;
import io.apimatic.coreinterfaces.http.request.Request;
import io.apimatic.coreinterfaces.http.response.ApiResponseType;
import io.apimatic.coreinterfaces.http.response.DynamicType;
import io.apimatic.coreinterfaces.http.response.Response;

import java.io.InputStream;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

public class CompatibilityFactoryImpl implements CompatibilityFactory{

    @Override
    public Context createHttpContext(Request request, Response response) {
              // Both casts throw ClassCastException unless the request and response are instances
              // of this package's HttpRequest and HttpResponse.
              return new HttpContext((HttpRequest)request, (HttpResponse)response);
    }
    
    @Override
    public Request createHttpRequest(Method httpMethod, StringBuilder queryUrlBuilder,
            HttpHeaders requestHeaders, Map<String, Object> queryParameters, 
            List<AbstractMap.SimpleEntry<String, Object>> formParameters) {
              // Maps the core method to the local enum by the text of its toString(); valueOf
              // throws IllegalArgumentException unless HttpMethod has a constant with exactly that
              // name, so a core method printing as GET needs HttpMethod.GET.
              return new HttpRequest(HttpMethod.valueOf(httpMethod.toString()), 
             queryUrlBuilder, (Headers)requestHeaders, queryParameters, formParameters);
    }

    @Override
    public Request createHttpRequest(Method httpMethod, StringBuilder queryUrlBuilder,
            HttpHeaders requestHeaders, Map<String, Object> queryParameters,
            Object body) {
              // Chosen when the request carries one body object instead of a list of form
              // parameters.
              return new HttpBodyRequest(HttpMethod.valueOf(httpMethod.toString()), 
             queryUrlBuilder, (Headers)requestHeaders, queryParameters, body);
    }

    @Override
    public Response createHttpResponse(int statusCode, HttpHeaders responseHeaders,
            InputStream rawBody) {
              return new HttpResponse(statusCode, (Headers)responseHeaders, rawBody);
    }

    @Override
    public Response createHttpResponse(int statusCode, HttpHeaders responseHeaders,
            InputStream rawBody, String bodyString) {
              // Chosen over the three-argument overload when a body string is supplied along with
              // the raw stream.
              return new HttpStringResponse(statusCode, (Headers)responseHeaders, rawBody, 
             bodyString);
    }

    @Override
    public HttpHeaders createHttpHeaders(Map<String, List<String>> headers) {
        return new Headers(headers);
    }

    @Override
    public HttpHeaders createHttpHeaders(HttpHeaders headers) {
        // Copies an existing header set, which must be a Headers instance or the cast throws
        // ClassCastException.
        return new Headers((Headers)headers);
    }

    @Override
    public HttpHeaders createHttpHeaders() {
        return new Headers();
    }

    @Override
    public <T> ApiResponseType<T> createApiResponse(int statusCode, HttpHeaders responseHeaders,
            T result) {
        return null;
    }

    @Override
    public DynamicType createDynamicResponse(Response response) {
        return null;
    }
}
