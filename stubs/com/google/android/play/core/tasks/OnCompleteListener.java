// Stand-in for Play Core (com.google.android.play.core), whose old artifact with these packages is not
// served here. There is no Play Store on this host, so no review is ever shown.
package com.google.android.play.core.tasks;

/**
 * Told when a task completes, whether it succeeded or not.
 */
public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
