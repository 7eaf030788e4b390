/*
 * Shows the measuring guide in a bottom sheet that MeasureGuideShowListener stretches to nearly
 * full screen height and expands each time it is shown. The got-it button and the close icon both
 * simply dismiss it.
 */
package app.ui.bottomsheet

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import app.ui.base.BottomSheetBase
import app.ui.binding.MeasureGuideBaseBinding
import com.solvatra.healthrate.bptracker.R
import app.util.onClick

/**
 * BottomSheetDialog showing the measuring guide.
 */
class MeasureGuideSheet(
    val activity: Activity,
    cancelable: Boolean
) : BottomSheetBase<MeasureGuideBaseBinding>(activity, cancelable) {

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_measure_guide

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener needs the dialog built by the superclass, so it is attached only after
        // super.onCreateDialog returns.
        dialog.setOnShowListener(MeasureGuideShowListener(this))
        return dialog
    }

    override fun setupClickListeners() {
        dataBinding.tvGotIt.onClick { dismiss() }
        dataBinding.ivClose.onClick { dismiss() }
    }

    override fun onContentReady() {
        // No initial content to show
    }
}
