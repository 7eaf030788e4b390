/*
 * Writes the time picked in a time picker dialog into the activity's time text as hours:minutes,
 * padding each part below 10 with a leading zero.
 */
package app.ui.picker

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.solvatra.healthrate.bptracker.ui.new_record_blood.NewRecordBloodPressureActivity

class TimeSetListener(
    val activity: NewRecordBloodPressureActivity
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(
        view: TimePicker,
        hourOfDay: Int,
        minute: Int
    ) {
        // hourOfDay runs 0 to 23, so 7 and 5 become "07:05" while 14 and 30 stay "14:30".
        if (hourOfDay < 10 && minute > 9) {
            activity.binding.timeText.text =
                "0$hourOfDay:$minute"
        } else if (hourOfDay > 9 && minute < 10) {
            activity.binding.timeText.text =
                "$hourOfDay:0$minute"
        } else if (hourOfDay < 10 && minute < 10) {
            activity.binding.timeText.text =
                "0$hourOfDay:0$minute"
        } else {
            activity.binding.timeText.text =
                "$hourOfDay:$minute"
        }
    }
}
