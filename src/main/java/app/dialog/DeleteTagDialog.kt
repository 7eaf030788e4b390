/*
 * Asks the user to confirm deleting a tag. Cancel dismisses the dialog. Delete runs onClickDelete
 * without dismissing, so the caller decides when the dialog closes.
 */
package app.dialog

import android.app.Activity
import android.widget.TextView
import app.ui.base.BaseDialog
import app.ui.binding.DeleteDialogBaseBinding
import app.util.applyLanguage
import app.util.onClick
import com.solvatra.healthrate.bptracker.R

class DeleteTagDialog(
    private val activity: Activity,
    cancelable: Boolean,
    private val onClickDelete: () -> Unit,
) : BaseDialog<DeleteDialogBaseBinding>(activity, cancelable) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_delete_the_tag
    }

    override fun prepareDialog() {
        applyLanguage(activity)
    }

    override fun bindListeners() {
        // These buttons are looked up by id instead of through mDataBinding, so the
        // dialog_delete_the_tag layout must contain TextViews with the ids tv_cancel and
        // tv_delete.
        findViewById<TextView>(R.id.tv_cancel).onClick {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_delete).onClick {
            onClickDelete()
        }
    }

    override fun initViews() {
    }

}
