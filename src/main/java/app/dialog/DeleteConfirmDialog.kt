/*
 * Shows a two-button confirmation. Cancel only dismisses the dialog. Delete runs the caller's
 * onClickDelete and leaves closing the dialog to that callback.
 */
package app.dialog

import android.app.Activity
import app.ui.base.BaseDialog
import app.util.applyLanguage
import app.util.onClick
import app.ui.binding.TextPairBinding
import com.solvatra.healthrate.bptracker.R

class DeleteConfirmDialog(
    private val activity: Activity,
    cancelable: Boolean,
    private val onClickDelete: () -> Unit,
) : BaseDialog<TextPairBinding>(activity, cancelable) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_delete_confirm
    }

    override fun prepareDialog() {
        applyLanguage(activity)
    }

    override fun bindListeners() {
        mDataBinding.tvCancel.onClick {
            dismiss()
        }

        mDataBinding.tvDelete.onClick {
            // The dialog is not dismissed here, so it stays open unless onClickDelete closes it.
            onClickDelete()
        }
    }

    override fun initViews() {
    }

}
