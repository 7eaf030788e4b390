/*
 * Writes the time chosen in a TimePickerDialog into the edit activity's time field, picking one of
 * four branches by whether the hour and the minute each need a leading zero.
 */
package app.edit.blood

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.solvatra.healthrate.bptracker.ui.edit_tracker.EditBloodPressureActivity

class TimeSetListener(
    private val activity: EditBloodPressureActivity
) : TimePickerDialog.OnTimeSetListener {

    /**
     * Android passes hourOfDay as 0–23, so midnight plus 7 minutes takes the third branch and
     * shows 00:07.
     */
    override fun onTimeSet(p0: TimePicker, hourOfDay: Int, minutes: Int) {
        // Each field is zero-padded to two digits: 9 h 5 min shows 09:05, and 14 h 30 min shows
        // 14:30.
        if (hourOfDay < 10 && minutes > 9) {
            activity.mDataBinding.tvTime.text =
                "0$hourOfDay:$minutes"
        } else if (hourOfDay > 9 && minutes < 10) {
            activity.mDataBinding.tvTime.text = "$hourOfDay:0$minutes"
        } else if (hourOfDay < 10 && minutes < 10) {
            activity.mDataBinding.tvTime.text =
                "0$hourOfDay:0$minutes"
        } else activity.mDataBinding.tvTime.text = "$hourOfDay:$minutes"
    }
}
