/*
 * Writes the date picked in a date dialog to the tvDate view of the EditHeartActivity given at
 * construction, as day/month/year with day and month padded to two digits.
 */
package app.edit.heart.picker

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.ui.binding.ActivityHeartBaseBinding
import com.solvatra.healthrate.bptracker.ui.edit_tracker.heart.EditHeartActivity

class HeartDateSetListener: DatePickerDialog.OnDateSetListener {
    private val activity: EditHeartActivity

    /**
     * Passing null throws NullPointerException here, so the listener always holds an activity.
     */
    constructor(activity: EditHeartActivity?){
        this.activity = activity!!
    }

    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based
        val monthNumber = month+1
        // Each branch adds a leading zero to whichever of day and month has one digit; day 5 with
        // month index 2 gives "05/03/" followed by the year.
        if (monthNumber > 9 && day > 9) {
            activity.binding.tvDate.text = "$day/$monthNumber/$year"
        }
        else if (monthNumber > 9 && day < 10) {
            activity.binding.tvDate.text = "0$day/$monthNumber/$year"
        }
        else if (monthNumber < 10 && day > 9) {
            activity.binding.tvDate.text = "$day/0$monthNumber/$year"
        }
        else {
            activity.binding.tvDate.text = "0$day/0$monthNumber/$year"
        }
    }
}
