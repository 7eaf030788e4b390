package app.ui.picker

import com.solvatra.healthrate.bptracker.ui.new_record_blood.NewRecordBloodPressureActivity
import com.solvatra.healthrate.bptracker.utils.view.NumberPickerView

class PickerSystolicRunnable(
    val activity: NewRecordBloodPressureActivity,
    val picker: NumberPickerView
) : Runnable {

    override fun run() {
        // The constructor's (systolic) picker goes first and the bound diastolic picker second.
        activity.updateBloodLevel(
            picker,
            activity.binding.diastolicPicker
        )
    }
}
