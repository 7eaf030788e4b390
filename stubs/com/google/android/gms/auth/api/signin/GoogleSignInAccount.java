// Stand-in for Google Sign-In (play-services-auth / -base / -tasks), which is not served here. No
// sign-in service is rebuilt: no account is ever signed in.
package com.google.android.gms.auth.api.signin;

/**
 * A signed-in account. None is ever made here.
 */
public class GoogleSignInAccount {
    private final String displayName;
    private final String email;

    GoogleSignInAccount(String displayName, String email) {
        this.displayName = displayName;
        this.email = email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }
}
