package app.dialog

import android.app.Activity
import android.widget.TextView
import app.ui.base.BaseDialog
import app.ui.binding.DialogSaveChangesBinding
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
        c.s.m0.a.Z(activity)
    }

    override fun bindListeners() {
        // The layout must provide TextViews with ids tv_no and tv_yes.
        c.s.m0.a.e0(findViewById<TextView>(R.id.tv_no)) {
            dismiss()
        }

        // Yes only calls onClickYes and leaves the dialog open; No dismisses without calling it.
        c.s.m0.a.e0(findViewById<TextView>(R.id.tv_yes)) {
            onClickYes()
        }
    }

    override fun initViews() {
    }

}
