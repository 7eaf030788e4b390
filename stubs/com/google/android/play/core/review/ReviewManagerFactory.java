// Stand-in for Play Core (com.google.android.play.core), whose old artifact with these packages is not
// served here. There is no Play Store on this host, so no review is ever shown.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

/**
 * Makes the review manager. Without a store, every review request completes unsuccessfully, so
 * callers take their "no review" path.
 */
public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new NoStoreReviewManager();
    }

    private static final class NoStoreReviewManager implements ReviewManager {
        @Override
        public Task<ReviewInfo> requestReviewFlow() {
            return Tasks.forException(new IllegalStateException("No Play Store on this device"));
        }

        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
            return Tasks.forResult(null);
        }
    }
}
