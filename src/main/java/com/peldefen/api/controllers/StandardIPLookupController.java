package com.peldefen.api.controllers;

import com.peldefen.api.ApiHelper;
import com.peldefen.api.Server;
import com.peldefen.api.exceptions.ApiException;
import com.peldefen.api.exceptions.ErrorException;
import com.peldefen.api.http.request.HttpMethod;
import com.peldefen.api.models.HostnameEnum;
import com.peldefen.api.models.IPLocation;
import com.peldefen.api.models.Language1Enum;
import com.peldefen.api.models.OutputEnum;

import io.apimatic.core.ApiCall;
import io.apimatic.core.ErrorCase;
import io.apimatic.core.GlobalConfiguration;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

/**
 * StandardIPLookup Controller.
 */
public final class StandardIPLookupController extends BaseController {
    /**
     * Initialization constructor.
     */
    public StandardIPLookupController(GlobalConfiguration globalConfig) {
        super(globalConfig);
    }

    /**
     * Standard IP Lookup will return JSON data for a single IP Lookup request.
     * @param  ip  Required parameter: IP Address passed for Look up
     * @param  accessKey  Required parameter: Access Key
     * @param  hostname  Optional parameter: Show Hostname
     * @param  callback  Optional parameter: Callback for JSONP
     * @param  language  Optional parameter: Language in which response has to be shown (according to API)
     * @param  fields  Optional parameter: Required Response Fields
     * @param  output  Optional parameter: Output type of response
     * @return    Returns the IPLocation response from the API call
     */
    public IPLocation getStandardIPLookup(
            final String ip,
            final String accessKey,
            final HostnameEnum hostname,
            final String callback,
            final Language1Enum language,
            final String fields,
            final OutputEnum output)
            throws ApiException, IOException {
        // Blocks until the response is handled; non-success statuses surface as the exception
        // types chosen in the error cases below.
        return prepareGetStandardIPLookupRequest(ip, accessKey, hostname, callback, language,
                fields, output).execute();
    }

    /**
     * Standard IP Lookup will return JSON data for a single IP Lookup request.
     * @param  ip  Required parameter: IP Address passed for Look up
     * @param  accessKey  Required parameter: Access Key
     * @param  hostname  Optional parameter: Show Hostname
     * @param  callback  Optional parameter: Callback for JSONP
     * @param  language  Optional parameter: Language in which response has to be shown (according to API)
     * @param  fields  Optional parameter: Required Response Fields
     * @param  output  Optional parameter: Output type of response
     * @return    Returns the IPLocation response from the API call
     */
    public CompletableFuture<IPLocation> getStandardIPLookupAsync(
            final String ip,
            final String accessKey,
            final HostnameEnum hostname,
            final String callback,
            final Language1Enum language,
            final String fields,
            final OutputEnum output) {
        try {
            // Only failures while building or starting the call reach this catch; failures of the
            // request itself complete the returned future exceptionally.
            return prepareGetStandardIPLookupRequest(ip, accessKey, hostname, callback, language,
                    fields, output).executeAsync();
        } catch (Exception e) {
            // Thrown straight to the caller, not returned as a failed future, so callers must
            // handle both a thrown CompletionException and an exceptional future.
            throw new CompletionException(e);
        }
    }

    /**
     * Builds the call description only; nothing is sent until execute or executeAsync runs it.
     */
    private ApiCall<IPLocation, ApiException> prepareGetStandardIPLookupRequest(
            final String ip,
            final String accessKey,
            final HostnameEnum hostname,
            final String callback,
            final Language1Enum language,
            final String fields,
            final OutputEnum output) {
        // The ip value is the only path segment under the server root and is encoded, so
        // characters such as '/' in it are escaped rather than adding segments.
        return new ApiCall.Builder<IPLocation, ApiException>()
                .globalConfig(getGlobalConfiguration())
                .requestBuilder(requestBuilder -> requestBuilder
                    .server(Server.ENUM_DEFAULT.value())
                    .path("/{ip}")
                    .queryParam(param -> param.key("access_key").value(accessKey))
                    .queryParam(param -> param.key("hostname")
                            .value(hostname != null ? hostname.value() : null)
                        .isRequired(false))
                    .queryParam(param -> param.key("callback")
                            .value(callback)
                        .isRequired(false))
                    .queryParam(param -> param.key("language")
                            .value(language != null ? language.value() : null)
                        .isRequired(false))
                    .queryParam(param -> param.key("fields")
                            .value(fields)
                        .isRequired(false))
                    .queryParam(param -> param.key("output")
                            .value(output != null ? output.value() : null)
                        .isRequired(false))
                    .templateParam(param -> param.key("ip")
                            .value(ip)
                            .shouldEncode(true))
                    .headerParam(param -> param.key("accept").value("application/json"))
                    .withAuth(auth -> auth
                        .add("apiKeyAuth"))
                    .httpMethod(HttpMethod.GET))
                .responseHandler(responseHandler -> responseHandler
                    .deserializer(response -> ApiHelper.deserialize(response, IPLocation.class))
                    .nullify404(false)
                    .localErrorCase("400", ErrorCase.setReason(
                        "Bad request",
                        (reason, context) -> new ErrorException(reason, context)))
                    .localErrorCase("401", ErrorCase.setReason(
                        "Unauthorized - Invalid API key",
                        (reason, context) -> new ErrorException(reason, context)))
                    .localErrorCase("429", ErrorCase.setReason(
                        "Too many requests",
                        (reason, context) -> new ApiException(reason, context)))
                    .localErrorCase("500", ErrorCase.setReason(
                        "Internal server error",
                        (reason, context) -> new ApiException(reason, context)))
                    .globalErrorCase(GLOBAL_ERROR_CASES))
                .build();
    }
}
