/*
 * Receives the result of requesting review info. On success it stores the ReviewInfo on
 * MainActivity and launches the review flow, handing its success to ReviewSuccessListener on the
 * main thread. On failure it does that listener's wrap-up itself: mark rated, dismiss the dialog,
 * then quit or toast.
 */
package app.ui.rating

import android.util.Log
import android.widget.Toast
import app.ui.dialog.RatingDialog
import app.utils.RatingHelper
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.tasks.TaskExecutors
import kotlin.system.exitProcess

class ReviewTaskListener(private val activity: MainActivity,
                         private val ratingDialog: RatingDialog,
                         private val finishApp: Boolean) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            activity.reviewInfo = task.result
            Log.e("ReviewInfo", "" + activity.reviewInfo)
            // The launch reads reviewInfo back from the activity, which the line above set from
            // task.result.
            val flow = activity.reviewManager?.launchReviewFlow(activity, activity.reviewInfo!!) as Task<Void>
            flow.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ReviewSuccessListener(activity, ratingDialog, finishApp))
        } else {
            // A failed request ends the same way as a finished review, with no retry.
            RatingHelper.markRated(activity)
            ratingDialog.dismiss()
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
}
