// Stand-in for Google Sign-In (play-services-auth / -base / -tasks), which is not served here. No
// sign-in service is rebuilt: no account is ever signed in.
package com.google.android.gms.common.api;

/**
 * A failed Play services call, with its status code.
 */
public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
