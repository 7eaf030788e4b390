/*
 * Builds four-digit year strings, in ascending order, from 2016 up to the current year.
 */
package app.ui.picker

import app.ui.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class YearListProvider : BaseViewModel() {

    fun getYears(): List<String> {
        val list = arrayListOf<String>()

        // Start is the first day of 2016, with hour, minute and second zeroed.
        val startDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, 2016)
            set(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.HOUR, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }

        val endDate = Calendar.getInstance()

        // Steps one year per pass and stops once past now; Locale.ENGLISH keeps the digits ASCII.
        while (!startDate.after(endDate)) {
            list.add(
                SimpleDateFormat("yyyy", Locale.ENGLISH)
                    .format(Date(startDate.timeInMillis))
            )
            startDate.add(Calendar.YEAR, 1)
        }

        return list
    }
}
