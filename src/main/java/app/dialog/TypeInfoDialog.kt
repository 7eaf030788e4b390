package app.dialog

import android.app.Activity
import app.ui.base.BaseDialog
import app.ui.binding.BpRangeBaseBinding
import com.solvatra.healthrate.bptracker.R

/**
 * Informational dialog whose only action, Got it, dismisses it.
 */
class TypeInfoDialog(
    private val activity: Activity,
    cancelable: Boolean,
    private val onClickType: (model: String, position: Int) -> Unit,
) : BaseDialog<BpRangeBaseBinding>(activity, cancelable) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_type_info
    }

    override fun prepareDialog() {
        c.s.m0.a.Z(activity)
    }

    override fun bindListeners() {
        c.s.m0.a.e0(mDataBinding.tvGotIt) {
            dismiss()
        }
    }

    override fun initViews() {
        // Same 0.9 width factor as HeartRateInputDialog, truncated to an integer.
        window?.attributes?.width = (c.s.m0.a.A(activity) * 0.9).toInt()
    }
}
