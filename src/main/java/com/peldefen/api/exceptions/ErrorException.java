package com.peldefen.api.exceptions;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.peldefen.api.models.Error1;

import io.apimatic.coreinterfaces.http.Context;

/**
 * Class for Error exception
 */
public class ErrorException extends ApiException {
    private static final long serialVersionUID = 6229605470043211574L;
    /**
     * Set only by Jackson through the private setters, from the "success" and "error" keys of the
     * error body; both stay null until then.
     */
    private Boolean success;
    private Error1 error;

    public ErrorException(final String reason, final Context context) {
        super(reason, context);
    }

    /**
     * Getter for Success.
     * Error return value containing a boolean false.
     * @return Returns the Boolean
     */
    @JsonGetter("success")
    public Boolean getSuccess() {
        return success;
    }

    /**
     * Setter for Success.
     * Error return value containing a boolean false.
     * @param success Value for Boolean
     */
    @JsonSetter("success")
    private void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Getter for Error.
     * The detailed API error.
     * @return Returns the Error1
     */
    @JsonGetter("error")
    public Error1 getError() {
        return error;
    }

    /**
     * Setter for Error.
     * The detailed API error.
     * @param error Value for Error1
     */
    @JsonSetter("error")
    private void setError(Error1 error) {
        this.error = error;
    }

    /**
     * Adds success and error to the text so the parsed error body shows up in logs; an unset field
     * prints as null.
     */
    @Override
    public String toString() {
        return "ErrorException [statusCode="
               + getResponseCode()
               + ", message="
               + getMessage()
               + ", success="
               + success
               + ", error="
               + error
               + "]";
    }
}
