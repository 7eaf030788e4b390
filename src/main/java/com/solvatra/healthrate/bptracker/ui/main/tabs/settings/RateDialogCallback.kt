package com.solvatra.healthrate.bptracker.ui.main.tabs.settings

import android.view.View
import android.widget.Toast
import app.ui.dialog.RatingDialog
import app.utils.RatingHelper
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.solvatra.healthrate.bptracker.R

/**
 * The rating dialog of the "Rate us" row. Rate now marks the app rated and asks Play for its in-app
 * review; Later only closes; a dismissal counts as rated, as on the exit prompt. Once rated the
 * row is hidden and the user is thanked.
 */
class RateDialogCallback(
    private val ratingDialog: RatingDialog,
    private val fragment: SettingsBloodFragment
) : RatingDialog.RatingCallback {

    override fun onReviewRequested() {
        val context = fragment.requireContext()
        RatingHelper.markRated(context)
        fragment.reviewManager = ReviewManagerFactory.create(context.applicationContext ?: context)
        fragment.reviewManager!!.requestReviewFlow().addOnCompleteListener(object : OnCompleteListener<ReviewInfo> {
            override fun onComplete(task: Task<ReviewInfo>) {
                // Without a store the request fails; the user is thanked all the same.
                if (task.isSuccessful) {
                    fragment.reviewInfo = task.result
                    fragment.reviewManager!!.launchReviewFlow(fragment.requireActivity(), fragment.reviewInfo!!)
                        .addOnCompleteListener(object : OnCompleteListener<Void> {
                            override fun onComplete(task: Task<Void>) {
                                thank()
                            }
                        })
                } else {
                    thank()
                }
            }
        })
    }

    override fun onRatingLater() {
        ratingDialog.dismiss()
    }

    override fun onRatingDismissed() {
        RatingHelper.markRated(fragment.requireContext())
        thank()
    }

    private fun thank() {
        ratingDialog.dismiss()
        fragment.dataBinding.relayRateUs.visibility = View.GONE
        Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.Thank_for_your_feedback),
            Toast.LENGTH_SHORT
        ).show()
    }
}
