// Stand-in for Play Core (com.google.android.play.core), whose old artifact with these packages is not
// served here. There is no Play Store on this host, so no review is ever shown.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

/**
 * The outcome of a Play Core request. Every task made here is already complete.
 */
public abstract class Task<ResultT> {
    public abstract boolean isSuccessful();

    /** The result of a successful task; throws for a failed one. */
    public abstract ResultT getResult();

    /** Why the task failed, or null. */
    public abstract Exception getException();

    /** Calls the listener on the main thread (right away when already on it). */
    public abstract Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener);

    /** Calls the listener through the executor if the task succeeded. */
    public abstract Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener);
}
