/*
 * Formats the hour and minute chosen in a TimePickerDialog and writes them into the activity's
 * tvTime binding field.
 */
package app.ui.addmanually

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.solvatra.healthrate.bptracker.ui.add_manually.AddManuallyBloodActivity

/**
 * Writes the picked time into tvTime as HH:mm in 24-hour form.
 */
class TimeSetListener(val activity: AddManuallyBloodActivity) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(timePickerDialog: TimePicker?, hourOfDay: Int, minute: Int) {
        // Each branch zero-pads whichever part is below 10. For example, hour 7 and minute 5 reach
        // the third branch and give 07:05, while hour 14 and minute 30 fall to else and give
        // 14:30.
        when {
            hourOfDay < 10 && minute > 9 -> activity.mDataBinding.tvTime.text = "0$hourOfDay:$minute"
            hourOfDay > 9 && minute < 10 -> activity.mDataBinding.tvTime.text = "$hourOfDay:0$minute"
            hourOfDay < 10 && minute < 10 -> activity.mDataBinding.tvTime.text = "0$hourOfDay:0$minute"
            else -> activity.mDataBinding.tvTime.text = "$hourOfDay:$minute"
        }
    }
}
