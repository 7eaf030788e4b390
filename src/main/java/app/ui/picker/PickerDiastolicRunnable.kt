package app.ui.picker

import com.solvatra.healthrate.bptracker.ui.new_record_blood.NewRecordBloodPressureActivity
import com.solvatra.healthrate.bptracker.utils.view.NumberPickerView

class PickerDiastolicRunnable(
    val activity: NewRecordBloodPressureActivity,
    val picker: NumberPickerView
) : Runnable {

    override fun run() {
        // The constructor's picker goes first and the bound diastolic picker goes second.
        activity.onPickersChanged(
            picker,
            activity.binding.diastolicPicker
        )
    }
}
