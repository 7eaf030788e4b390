/*
 * On a systolic change, waits 30 ms on a Handler, then has the activity update the status from the
 * changed picker and the binding's diastolic picker.
 */
package app.edit.blood

import android.os.Handler
import com.solvatra.healthrate.bptracker.ui.edit_tracker.EditBloodPressureActivity
import com.solvatra.healthrate.bptracker.utils.view.NumberPickerView

class SystolicValueChangeListener(
    private val activity: EditBloodPressureActivity
) : NumberPickerView.OnValueChangeListener {

    override fun onValueChange(picker: NumberPickerView, oldVal: Int, newVal: Int) {
        Handler().postDelayed({ activity.updateStatus(picker, activity.mDataBinding.npDiastolic) }, 30)
    }
}
