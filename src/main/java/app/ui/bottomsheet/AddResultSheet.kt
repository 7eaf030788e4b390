/*
 * Offers a bottom sheet with two rows that hand control back to the caller: the blood pressure row
 * runs onClickBloodPressure and the heart rate row runs onClickHeartRate. Only the close icon
 * dismisses the sheet. Neither row click dismisses it, so the caller's callback decides what
 * happens next.
 */
package app.ui.bottomsheet

import android.app.Activity
import app.ui.base.BottomSheetBase
import app.ui.binding.BloodPressureBaseBinding
import com.solvatra.healthrate.bptracker.R
import app.util.onClick

/**
 * BottomSheetDialog to choose between adding a blood pressure or a heart rate result.
 */
class AddResultSheet(
    val activity: Activity,
    cancelable: Boolean,
    private val onClickBloodPressure: () -> Unit,
    private val onClickHeartRate: () -> Unit
) : BottomSheetBase<BloodPressureBaseBinding>(activity, cancelable) {

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_add_result

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun setupClickListeners() {
        dataBinding.ivClose.onClick { dismiss() }

        dataBinding.relayBloodPressure.onClick {
            onClickBloodPressure()
        }

        dataBinding.relayHeartRate.onClick {
            onClickHeartRate()
        }
    }

    override fun onContentReady() {
        // No initial content to show
    }
}
