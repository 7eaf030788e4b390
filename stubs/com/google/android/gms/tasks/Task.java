// Stand-in for Google Sign-In (play-services-auth / -base / -tasks), which is not served here. No
// sign-in service is rebuilt: no account is ever signed in.
package com.google.android.gms.tasks;

/**
 * The outcome of a Play services request. Every task made here is already complete.
 */
public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    /** The result of a successful task; throws for a failed one. */
    public abstract TResult getResult();

    /** Why the task failed, or null. */
    public abstract Exception getException();
}
