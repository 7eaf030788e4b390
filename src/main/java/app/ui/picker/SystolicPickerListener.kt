/*
 * On each systolic picker change, posts a runnable that 30 ms later calls the activity's
 * updateBloodLevel with the changed picker and the bound diastolic picker.
 */
package app.ui.picker

import android.os.Handler
import com.solvatra.healthrate.bptracker.ui.new_record_blood.NewRecordBloodPressureActivity
import com.solvatra.healthrate.bptracker.utils.view.NumberPickerView

class SystolicPickerListener(
    val activity: NewRecordBloodPressureActivity
) : NumberPickerView.OnValueChangeListener {

    override fun onValueChange(
        picker: NumberPickerView,
        oldVal: Int,
        newVal: Int
    ) {
        Handler().postDelayed(
            PickerSystolicRunnable(activity, picker),
            30
        )
    }
}
