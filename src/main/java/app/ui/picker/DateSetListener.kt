/*
 * Writes the date picked in a date picker dialog into the activity's date text as day/month/year,
 * with day and month padded to two digits.
 */
package app.ui.picker

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.solvatra.healthrate.bptracker.ui.new_record_blood.NewRecordBloodPressureActivity

class DateSetListener(
    val activity: NewRecordBloodPressureActivity
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(
        view: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) {
        // The dialog reports months from zero, so January arrives as 0.
        val adjustedMonth = month + 1

        // Each branch pads whichever part is below 10; day 5 with month index 2 gives "05/03/"
        // followed by the year.
        if (adjustedMonth > 9 && day > 9) {
            activity.binding.dateText.text =
                "$day/$adjustedMonth/$year"
        } else if (adjustedMonth > 9 && day < 10) {
            activity.binding.dateText.text =
                "0$day/$adjustedMonth/$year"
        } else if (adjustedMonth < 10 && day > 9) {
            activity.binding.dateText.text =
                "$day/0$adjustedMonth/$year"
        } else {
            activity.binding.dateText.text =
                "0$day/0$adjustedMonth/$year"
        }
    }
}
