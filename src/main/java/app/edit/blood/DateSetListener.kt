/*
 * Shows a date picked in a date dialog as day/month/year text in the edit screen's date field,
 * padding day and month to two digits.
 */
package app.edit.blood

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.solvatra.healthrate.bptracker.ui.edit_tracker.EditBloodPressureActivity

class DateSetListener(
    private val activity: EditBloodPressureActivity
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The picker's month is zero-based, so it is shifted by one.
        val realMonthOfYear = monthOfYear + 1
        // Each branch pads whichever part is below 10. For example, day 5 with picker month 2
        // shows as "05/03/" followed by the year.
        if (realMonthOfYear > 9 && dayOfMonth > 9) {
            activity.mDataBinding.tvDate.text = "$dayOfMonth/$realMonthOfYear/$year"
        } else if (realMonthOfYear > 9 && dayOfMonth < 10) {
            activity.mDataBinding.tvDate.text = "0$dayOfMonth/$realMonthOfYear/$year"
        } else if (realMonthOfYear < 10 && dayOfMonth > 9) {
            activity.mDataBinding.tvDate.text = "$dayOfMonth/0$realMonthOfYear/$year"
        } else {
            activity.mDataBinding.tvDate.text =
                "0$dayOfMonth/0$realMonthOfYear/$year"
        }
    }
}
