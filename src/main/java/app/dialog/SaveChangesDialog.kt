/*
 * Asks whether to save changes. No only dismisses. Yes runs onClickYes without dismissing, leaving
 * closing the dialog to the caller.
 */
package app.dialog

import android.app.Activity
import android.widget.TextView
import app.ui.base.BaseDialog
import app.ui.binding.DialogSaveChangesBinding
import app.util.applyLanguage
import app.util.onClick
import com.solvatra.healthrate.bptracker.R

class SaveChangesDialog(
    private val activity: Activity,
    cancelable: Boolean,
    private val onClickYes: () -> Unit,
) : BaseDialog<DialogSaveChangesBinding>(activity, cancelable) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_save_changes
    }

    override fun prepareDialog() {
        applyLanguage(activity)
    }

    override fun bindListeners() {
        // The buttons are found by id, so the dialog_save_changes layout must contain TextViews
        // with the ids tv_no and tv_yes.
        findViewById<TextView>(R.id.tv_no).onClick {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_yes).onClick {
            onClickYes()
        }
    }

    override fun initViews() {
    }

}
