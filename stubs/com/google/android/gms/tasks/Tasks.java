// Stand-in for Google Sign-In (play-services-auth / -base / -tasks), which is not served here. No
// sign-in service is rebuilt: no account is ever signed in.
package com.google.android.gms.tasks;

/**
 * Makes tasks that are complete from the start.
 */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        return new Task<TResult>() {
            @Override
            public boolean isSuccessful() {
                return false;
            }

            @Override
            public TResult getResult() {
                throw new IllegalStateException("The task failed", exception);
            }

            @Override
            public Exception getException() {
                return exception;
            }
        };
    }
}
