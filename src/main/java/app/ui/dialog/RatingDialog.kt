package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.solvatra.healthrate.bptracker.R

/**
 * Asks for a rating: "Rate now" requests the review, "Later" puts it off, and cancelling the
 * dialog dismisses it; each goes to [callback].
 */
class RatingDialog(context: Context) : Dialog(context, R.style.BaseDialog) {
    var callback: RatingCallback? = null

    interface RatingCallback {
        fun onReviewRequested()
        fun onRatingLater()
        fun onRatingDismissed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_rating)
        findViewById<TextView>(R.id.tv_rate).setOnClickListener { callback?.onReviewRequested() }
        findViewById<TextView>(R.id.tv_later).setOnClickListener { callback?.onRatingLater() }
        setOnCancelListener { callback?.onRatingDismissed() }
    }
}
