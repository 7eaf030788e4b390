// Stand-in for Play Core (com.google.android.play.core), whose old artifact with these packages is not
// served here. There is no Play Store on this host, so no review is ever shown.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors for task listeners.
 */
public final class TaskExecutors {
    /** Runs on the main thread: at once when called there, otherwise posted to it. */
    public static final Executor MAIN_THREAD = command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    private TaskExecutors() {
    }
}
