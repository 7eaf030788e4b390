/*
 * Writes the picked date into the sheet's date field, padded as day/month/year exactly like
 * onContentReady, so saving always parses one format.
 */
package app.ui.bottomsheet

import android.app.DatePickerDialog
import android.widget.DatePicker

class RecordDateSetListener(private val sheet: MeasureSuccessSheet) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The picker month is zero-based; December, for example, arrives as 11 and is printed as
        // 12.
        val m = month + 1
        when {
            m > 9 && dayOfMonth > 9 -> sheet.dataBinding.tvDate.setText("$dayOfMonth/$m/$year")
            m > 9 && dayOfMonth < 10 -> sheet.dataBinding.tvDate.setText("0$dayOfMonth/$m/$year")
            m < 10 && dayOfMonth > 9 -> sheet.dataBinding.tvDate.setText("$dayOfMonth/0$m/$year")
            else -> sheet.dataBinding.tvDate.setText("0$dayOfMonth/0$m/$year")
        }
    }
}
