// Stand-in for Firebase Analytics, which is not served here. Nothing is sent anywhere: the last logged
// events are kept in memory only.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Records the events the app logs; keeps the last MAX_EVENTS of them.
 */
public final class FirebaseAnalytics {
    private static final int MAX_EVENTS = 100;
    private static FirebaseAnalytics instance;

    private final ArrayDeque<LoggedEvent> events = new ArrayDeque<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        if (events.size() == MAX_EVENTS) {
            events.removeFirst();
        }
        events.addLast(new LoggedEvent(name, params));
    }

    /** The kept events, oldest first (stand-in only; not part of the real SDK). */
    public synchronized List<LoggedEvent> getLoggedEvents() {
        return new ArrayList<>(events);
    }

    /** One logged event. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
