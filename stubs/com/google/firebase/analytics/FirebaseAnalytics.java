// Stand-in for Firebase Analytics, which is not served here. Nothing is sent or kept.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/**
 * Takes the events the app logs and drops them.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }
}
