package app.dialog

import android.app.Activity
import app.ui.base.BaseDialog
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
        c.s.m0.a.Z(activity)
    }

    override fun bindListeners() {
        c.s.m0.a.e0(mDataBinding.tvCancel) {
            dismiss()
        }

        // Delete does not dismiss; onClickDelete decides whether the dialog closes.
        c.s.m0.a.e0(mDataBinding.tvDelete) {
            onClickDelete()
        }
    }

    override fun initViews() {
    }

}
