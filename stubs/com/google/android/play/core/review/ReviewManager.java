// Stand-in for Play Core (com.google.android.play.core), whose old artifact with these packages is not
// served here. There is no Play Store on this host, so no review is ever shown.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

/**
 * Asks the Play Store for an in-app review.
 */
public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
