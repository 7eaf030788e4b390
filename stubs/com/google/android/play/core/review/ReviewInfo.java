// Stand-in for Play Core (com.google.android.play.core), whose old artifact with these packages is not
// served here. There is no Play Store on this host, so no review is ever shown.
package com.google.android.play.core.review;

/**
 * What a granted review request hands to launchReviewFlow. None is ever granted here.
 */
public abstract class ReviewInfo {
    ReviewInfo() {
    }
}
