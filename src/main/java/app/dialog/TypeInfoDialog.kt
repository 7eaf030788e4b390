/*
 * Shows the type information layout at 90% of the screen width, with one button that dismisses it.
 */
package app.dialog

import android.app.Activity
import app.ui.base.BaseDialog
import app.ui.binding.BpRangeBaseBinding
import app.util.WindowUtils
import app.util.applyLanguage
import app.util.onClick
import com.solvatra.healthrate.bptracker.R

class TypeInfoDialog(
    private val activity: Activity,
    cancelable: Boolean,
    private val onClickType: (model: String, position: Int) -> Unit,
) : BaseDialog<BpRangeBaseBinding>(activity, cancelable) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_type_info
    }

    override fun prepareDialog() {
        applyLanguage(activity)
    }

    override fun bindListeners() {
        mDataBinding.tvGotIt.onClick {
            dismiss()
        }
    }

    override fun initViews() {
        // On a 720-pixel-wide screen, this requests a window width of 648 pixels. The result is
        // truncated to an Int.
        window?.attributes?.width = (WindowUtils.screenWidth(activity) * 0.9).toInt()
    }
}
