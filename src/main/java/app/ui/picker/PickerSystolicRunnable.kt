package app.ui.picker

import com.solvatra.healthrate.bptracker.ui.new_record_blood.NewRecordBloodPressureActivity
import com.solvatra.healthrate.bptracker.utils.view.NumberPickerView

class PickerSystolicRunnable(
    val activity: NewRecordBloodPressureActivity,
    val picker: NumberPickerView
) : Runnable {

    override fun run() {
        // The bound systolic picker goes first and the constructor's picker goes second.
        activity.onPickersChanged(
            activity.binding.systolicPicker,
            picker
        )
    }
}
