package app.ui.picker

import com.solvatra.healthrate.bptracker.ui.new_record_blood.NewRecordBloodPressureActivity
import com.solvatra.healthrate.bptracker.utils.view.NumberPickerView

class PickerDiastolicRunnable(
    val activity: NewRecordBloodPressureActivity,
    val picker: NumberPickerView
) : Runnable {

    override fun run() {
        // The bound systolic picker goes first and the constructor's (diastolic) picker second.
        activity.updateBloodLevel(
            activity.binding.systolicPicker,
            picker
        )
    }
}
