/*
 * On each diastolic picker change, posts a runnable that 30 ms later calls the activity's
 * updateBloodLevel with the bound systolic picker and the changed picker.
 */
package app.ui.picker

import android.os.Handler
import com.solvatra.healthrate.bptracker.ui.new_record_blood.NewRecordBloodPressureActivity
import com.solvatra.healthrate.bptracker.utils.view.NumberPickerView

class DiastolicPickerListener(
    val activity: NewRecordBloodPressureActivity
) : NumberPickerView.OnValueChangeListener {

    override fun onValueChange(
        picker: NumberPickerView,
        oldVal: Int,
        newVal: Int
    ) {
        Handler().postDelayed(
            PickerDiastolicRunnable(activity, picker),
            30
        )
    }
}
