/*
 * Receives the date chosen in a DatePickerDialog and writes it as text into the activity's tvDate
 * binding field.
 */
package app.ui.addmanually

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.solvatra.healthrate.bptracker.ui.add_manually.AddManuallyBloodActivity

/**
 * Writes the picked date into tvDate as day/month/year, with day and month padded to two digits.
 */
class DateSetListener(val activity: AddManuallyBloodActivity) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        var m = monthOfYear
        // DatePicker months are zero-based, so 0 for the first month becomes 1 before formatting.
        m += 1
        when {
            m > 9 && dayOfMonth > 9 -> activity.mDataBinding.tvDate.setText("$dayOfMonth" + "/" + m + "/" + year)
            m > 9 && dayOfMonth < 10 -> activity.mDataBinding.tvDate.setText("0$dayOfMonth/$m/$year")
            // Example: day 5 with monthOfYear 2 gives m 3, falls to the inner else and yields
            // 05/03/ followed by the year.
            m < 10 -> if (dayOfMonth > 9) activity.mDataBinding.tvDate.setText("$dayOfMonth/0$m/$year") else activity.mDataBinding.tvDate.setText("0$dayOfMonth/0$m/$year")
        }
    }
}
