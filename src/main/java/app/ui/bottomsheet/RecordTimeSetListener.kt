/*
 * Writes the picked time into the sheet's time field as two-digit 24-hour hour:minute text, the
 * same format onContentReady produces.
 */
package app.ui.bottomsheet

import android.app.TimePickerDialog
import android.widget.TimePicker

class RecordTimeSetListener(private val sheet: MeasureSuccessSheet) :
    TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // hourOfDay is 0 to 23 even with the 12-hour picker, so 7:05 PM is written as 19:05.
        when {
            hourOfDay < 10 && minute > 9 -> sheet.dataBinding.tvTime.setText("0$hourOfDay:$minute")
            hourOfDay > 9 && minute < 10 -> sheet.dataBinding.tvTime.setText("$hourOfDay:0$minute")
            hourOfDay < 10 && minute < 10 -> sheet.dataBinding.tvTime.setText("0$hourOfDay:0$minute")
            else -> sheet.dataBinding.tvTime.setText("$hourOfDay:$minute")
        }
    }
}
