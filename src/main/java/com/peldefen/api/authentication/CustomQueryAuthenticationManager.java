/*
 * Authenticates requests by sending the model's access key as the access_key query parameter
 * through the inherited QueryAuth behaviour. It also exposes that key through the credentials
 * interface.
 */
package com.peldefen.api.authentication;

import com.peldefen.api.CustomQueryAuthenticationCredentials;

import io.apimatic.core.authentication.QueryAuth;

import java.util.HashMap;

public class CustomQueryAuthenticationManager extends QueryAuth
        implements CustomQueryAuthenticationCredentials{

    private CustomQueryAuthenticationModel authModel;

    public CustomQueryAuthenticationManager(CustomQueryAuthenticationModel authModel) {
        // An anonymous HashMap subclass fills the parameter map inside the super call; it declares
        // serialVersionUID because HashMap is Serializable.
        super(new HashMap<String, String>() {
            private static final long serialVersionUID = 1L;
            {
                put("access_key", authModel.getAccessKey());
            }});

        this.authModel = authModel;
    }
    
    /**
     * Gets the access key credential.
     */
    @Override
    public String getAccessKey() {
        return authModel.getAccessKey();
    }
    
    @Override
    public boolean equals(String accessKey) {
        // Compares the argument with the stored key; a null argument throws NullPointerException
        // instead of returning false.
        return accessKey.equals(this.getAccessKey());
    }

    /*
    * Returns the string representation of this object.
    * @return    String
    */
    @Override
    public String toString() {
        return "CustomQueryAuthenticationManager [" + "accessKey=" + getAccessKey() + "]";
    }

    /**
     * Creates error message for authentication failures.
     * @return String
     */
    @Override
    public String getErrorMessage() {
        final String errorMessage = super.getErrorMessage();
        // Prefixes the inherited message with the scheme name and passes null through unchanged,
        // so a message M becomes "CustomQueryAuthentication - M".
        return errorMessage == null ? null : "CustomQueryAuthentication" + " - " + errorMessage;
    }
}
