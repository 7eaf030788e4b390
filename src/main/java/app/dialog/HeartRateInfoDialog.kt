/*
 * Shows fixed heart-rate information at most of the screen width, with one button that dismisses
 * it.
 */
package app.dialog

import android.app.Activity
import app.ui.base.BaseDialog
import app.util.WindowUtils
import app.util.applyLanguage
import app.util.onClick
import app.ui.binding.DialogHeartRateInfoBinding
import com.solvatra.healthrate.bptracker.R

class HeartRateInfoDialog(
    private val activity: Activity,
    cancelable: Boolean
) : BaseDialog<DialogHeartRateInfoBinding>(activity, cancelable) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_heart_rate_info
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
        // Requests a window width of 85% of the screen width. For example, a 1080-pixel-wide
        // screen gives 918 pixels.
        window?.attributes?.width = (WindowUtils.screenWidth(activity) * 0.85).toInt()
    }
}
