/*
 * Shows a fixed attention message whose only button dismisses it; the keyboard is hidden before
 * the dialog is shown.
 */
package app.dialog

import android.app.Activity
import app.ui.base.BaseDialog
import app.ui.binding.DialogTipBaseBinding
import app.util.WindowUtils
import app.util.hideKeyboard
import app.util.onClick
import com.solvatra.healthrate.bptracker.R

class DialogAttention(
    private val activity: Activity,
    cancelable: Boolean,
) : BaseDialog<DialogTipBaseBinding>(activity, cancelable) {

    override fun getLayoutId(): Int = R.layout.dialog_attention

    override fun prepareDialog() {
        hideKeyboard(activity)
    }

    override fun initViews() {
        // Sets the dialog to 85% of the screen width, so a 1080 px screen gives 918 px.
        window?.attributes?.width = (WindowUtils.screenWidth(activity) * 0.85).toInt()
    }

    override fun bindListeners() {
        with(binding) {
            tvGotIt.onClick {
                dismiss()
            }
        }
    }
}
