/*
 * Handles RatingDialog's three outcomes for MainActivity: a review request starts the Play in-app
 * review flow, while later and dismiss close the dialog. finishApp decides whether a path ends by
 * finishing all activities and stopping the process.
 */
package app.ui.rating

import android.widget.Toast
import app.ui.dialog.RatingDialog
import app.utils.RatingHelper
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import kotlin.system.exitProcess

class RatingFlowCallback(
    private val ratingDialog: RatingDialog,
    private val activity: MainActivity,
    private val finishApp: Boolean
) : RatingDialog.RatingCallback {
    override fun onReviewRequested() {
        RatingHelper.markRated(activity)
        // Stored on the activity so ReviewTaskListener can launch the flow with the same manager.
        activity.reviewManager = ReviewManagerFactory.create(
            activity.applicationContext ?: activity
        )
        // The request is asynchronous; dismissing the dialog and the rest of this path happen in
        // ReviewTaskListener.
        val request = activity.reviewManager?.requestReviewFlow() as Task<ReviewInfo>
        request.addOnCompleteListener(ReviewTaskListener(activity, ratingDialog, finishApp))
    }

    override fun onRatingLater() {
        ratingDialog.dismiss()
        if (finishApp) {
            // Only this path calls prepareExit, and it does not call markRated.
            RatingHelper.prepareExit(activity)
            activity.finishAffinity()
            exitProcess(0)
        }
    }

    override fun onRatingDismissed() {
        ratingDialog.dismiss()
        RatingHelper.markRated(activity)
        if (finishApp) {
            activity.finishAffinity()
            exitProcess(0)
        } else {
            Toast.makeText(activity,
                activity.getString(R.string.Thank_for_your_feedback),
                Toast.LENGTH_SHORT).show()
        }
    }
}
