/*
 * On a diastolic change, waits 30 ms on a Handler, then has the activity update the status from
 * the binding's systolic picker and the changed picker.
 */
package app.edit.blood

import android.os.Handler
import com.solvatra.healthrate.bptracker.ui.edit_tracker.EditBloodPressureActivity
import com.solvatra.healthrate.bptracker.utils.view.NumberPickerView

class DiastolicValueChangeListener(
    private val activity: EditBloodPressureActivity
) : NumberPickerView.OnValueChangeListener {

    override fun onValueChange(picker: NumberPickerView, oldVal: Int, newVal: Int) {
        Handler().postDelayed(
                { activity.updateStatus(activity.mDataBinding.npSystolic, picker) },
                30
        )
    }
}
