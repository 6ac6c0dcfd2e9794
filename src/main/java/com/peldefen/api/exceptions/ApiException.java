/*
 * Exception type for API call failures, extending CoreApiException with a reason and an optional
 * HTTP context.
 */
package com.peldefen.api.exceptions;

import io.apimatic.core.types.CoreApiException;
import io.apimatic.coreinterfaces.http.Context;

/**
 * Class for Api Exception.
 */
public class ApiException extends CoreApiException {
    private static final long serialVersionUID = 1L;

    public ApiException(final String reason) {
        super(reason);
    }

    public ApiException(final String reason, final Context context) {
        super(reason, context);
    }

    @Override
    public String toString() {
        // Builds the text from the inherited response code and message getters, so a subclass with
        // more fields must override this.
        return "ApiException [statusCode="
               + getResponseCode()
               + ", message="
               + getMessage()
               + "]";
    }
}
