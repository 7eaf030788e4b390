/*
 * Writes the hour and minute picked in a time dialog to the tvTime view of the given
 * EditHeartActivity, as HH:mm text padded to two digits.
 */
package app.edit.heart.picker

import android.app.TimePickerDialog
import android.widget.TimePicker
import app.ui.binding.ActivityHeartBaseBinding
import com.solvatra.healthrate.bptracker.ui.edit_tracker.heart.EditHeartActivity

class HeartTimeSetListener: TimePickerDialog.OnTimeSetListener {
    private val activity: EditHeartActivity
    /**
     * A null activity throws NullPointerException at construction.
     */
    constructor(activity: EditHeartActivity?){
        this.activity = activity!!
    }

    override fun onTimeSet(timePicker: TimePicker?, hour: Int, minute: Int) {
        // Any value below 10 gets a leading zero: hour 9 and minute 5 give "09:05", and hour 14
        // and minute 7 give "14:07".
        if (hour < 10 && minute > 9){
            activity.binding.tvTime.text ="0$hour:$minute"
        } else if (hour > 9 && minute < 10){
            activity.binding.tvTime.text ="$hour:0$minute"
        } else if (hour < 10 && minute < 10){
            activity.binding.tvTime.text ="0$hour:0$minute"
        }else{
            activity.binding.tvTime.text ="$hour:$minute"
        }
    }
}
