/*
 * Runs on the main thread once the in-app review flow succeeds: records the rating, closes the
 * dialog, then either quits the app or shows a thanks toast, depending on finishApp.
 */
package app.ui.rating

import android.widget.Toast
import app.ui.dialog.RatingDialog
import app.utils.RatingHelper
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import com.google.android.play.core.tasks.OnSuccessListener
import kotlin.system.exitProcess

class ReviewSuccessListener(private val activity: MainActivity,
                            private val ratingDialog: RatingDialog,
                            private val finishApp: Boolean) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        RatingHelper.markRated(activity)
        ratingDialog.dismiss()
        if (finishApp) {
            // finishAffinity closes the task's activities before exitProcess ends the process.
            activity.finishAffinity()
            exitProcess(0)
        } else {
            Toast.makeText(activity,
                activity.getString(R.string.Thank_for_your_feedback),
                Toast.LENGTH_SHORT).show()
        }
    }
}
