// Stand-in for the Facebook SDK (com.facebook.FacebookSdk), which is not served here. It keeps the
// client token it is given and sends nothing anywhere.
package com.facebook;

public final class FacebookSdk {
    private static String clientToken;

    private FacebookSdk() {
    }

    public static void setClientToken(String token) {
        clientToken = token;
    }

    /** Null: no Facebook app id is configured here. */
    public static String getApplicationId() {
        return null;
    }
}
