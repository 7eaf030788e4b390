/*
 * Collects free-text feedback. Send reads the text field: empty text shows a short toast, and any
 * other text goes to onClickSend. Cancel only dismisses.
 */
package app.dialog

import android.app.Activity
import android.widget.TextView
import android.widget.Toast
import app.ui.base.BaseDialog
import app.util.applyLanguage
import app.util.onClick
import app.ui.binding.DialogFeedbackBinding
import com.solvatra.healthrate.bptracker.R

class FeedbackDialog(
    private val activity: Activity,
    cancelable: Boolean,
    private val onClickSend: (String) -> Unit,
) : BaseDialog<DialogFeedbackBinding>(activity, cancelable) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_feedback
    }

    override fun prepareDialog() {
        applyLanguage(activity)
    }

    override fun bindListeners() {
        findViewById<TextView>(R.id.tv_cancel).onClick {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_send).onClick {
            val content = mDataBinding.etFeedback.text.toString()
            // Only an exactly empty string is rejected. Input of spaces only, such as "  ", passes
            // this check and is sent as typed.
            if (content == "") {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.this_field_must_not_be_blank),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The dialog is not dismissed here, so the callback must close it if that is
                // wanted.
                onClickSend(content)
            }
        }
    }

    override fun initViews() {
    }

}
