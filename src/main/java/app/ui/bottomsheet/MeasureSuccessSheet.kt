/*
 * Presents a finished heart rate measurement and saves it with an editable date and time.
 * setupClickListeners sorts heartRate into slow, normal or fast, which sets the status text,
 * background and rateLevel. It also wires the pickers, which write back into the date and time
 * fields through RecordDateSetListener and RecordTimeSetListener. onContentReady fills those
 * fields with the current moment and obtains the shared database. Saving reads the fields, inserts
 * a RecordHeartModel and then calls onSaveData.
 */
package app.ui.bottomsheet

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import androidx.room.Room
import app.dialog.HeartRateInfoDialog
import app.health.model.RecordHeartModel
import app.ui.base.BottomSheetBase
import app.ui.binding.MeasureSuccessBaseBinding
import app.utils.DateParser
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.database.AppDatabase
import app.util.onClick
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance

/**
 * BottomSheetDialog shown when heart rate measurement is successful.
 * Displays heart rate status, progress bar, date/time picker,
 * and options to save the record or recalculate.
 */
class MeasureSuccessSheet(
    val activity: Activity,
    cancelable: Boolean,
    private val heartRate: Int,
    private val onSaveData: () -> Unit,
    private val onRecalculate: () -> Unit
) : BottomSheetBase<MeasureSuccessBaseBinding>(activity, cancelable) {

    /**
     * Stays null until onContentReady assigns the shared instance, and the save click checks for
     * that.
     */
    private var database: AppDatabase? = null
    /**
     * 1 means slow, 2 normal and 3 fast; it is set by the heart rate classification and stored
     * with the record.
     */
    private var rateLevel = 1
    private var helpDialog: HeartRateInfoDialog? = null

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_measure_success

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(MeasureSuccessShowListener(this))
        return dialog
    }

    override fun setupClickListeners() {
        dataBinding.ivHelp.onClick {
            helpDialog = HeartRateInfoDialog(activity, true).also { it.show() }
        }

        dataBinding.tvDate.onClick {
            val calendar = getInstance()
            DatePickerDialog(
                activity,
                R.style.TimePickerTheme,
                RecordDateSetListener(this),
                calendar[YEAR],
                calendar[MONTH],
                calendar[DAY_OF_MONTH]
            ).show()
        }

        dataBinding.tvTime.onClick {
            val calendar = getInstance()
            // The last argument, false, selects a 12-hour picker display, but the chosen hour
            // still reaches RecordTimeSetListener as 0 to 23.
            val timePickerDialog = TimePickerDialog(
                activity,
                R.style.TimePickerTheme,
                RecordTimeSetListener(this),
                calendar[HOUR_OF_DAY],
                calendar[MINUTE],
                false
            )
            timePickerDialog.show()
        }

        when {
            // Bands are below 60 for slow, 60 to 100 inclusive for normal and above 100 for fast.
            // For example, 59 gives level 1, 100 gives level 2 and 101 gives level 3.
            heartRate < 60 -> {
                dataBinding.relayStatus.setBackgroundResource(R.drawable.border_slow_heart_rate)
                dataBinding.tvStatus.text = activity.getString(R.string.slow)
                dataBinding.progressHeartRate.progress = heartRate
                rateLevel = 1
            }
            heartRate <= 100 -> {
                dataBinding.relayStatus.setBackgroundResource(R.drawable.border_normal_heart_rate)
                dataBinding.tvStatus.text = activity.getString(R.string.normal)
                dataBinding.progressHeartRate.progress = heartRate
                rateLevel = 2
            }
            else -> {
                dataBinding.relayStatus.setBackgroundResource(R.drawable.border_fast_heart_rate)
                dataBinding.tvStatus.text = activity.getString(R.string.fast)
                dataBinding.progressHeartRate.progress = heartRate
                rateLevel = 3
            }
        }

        dataBinding.tvHeartRate.text = heartRate.toString()

        dataBinding.tvSaveData.onClick {
            // If onContentReady has not run yet, the database is null and no record is inserted,
            // but onSaveData is still called.
            val dao = database?.getHeartRecordDao()
            if (dao != null) {
                // The record takes the date and time text as currently shown, that date text
                // parsed by DateParser, the status label and rateLevel, so picker edits are what
                // gets saved.
                dao.insertItem(
                    RecordHeartModel(
                        0,
                        heartRate,
                        dataBinding.tvDate.text.toString(),
                        dataBinding.tvTime.text.toString(),
                        DateParser.parseDate(dataBinding.tvDate.text.toString()),
                        dataBinding.tvStatus.text.toString(),
                        rateLevel
                    )
                )
            }
            onSaveData()
        }

        dataBinding.tvRecalculate.onClick {
            onRecalculate()
        }

        // The progress bar only displays the rate
        dataBinding.progressHeartRate.progress = heartRate
        dataBinding.progressHeartRate.isEnabled = false
    }

    override fun onContentReady() {
        // Initialize date and time with current values
        val calendar = getInstance()
        val day = calendar[DAY_OF_MONTH]
        // Calendar.MONTH is zero-based, so adding 1 gives the printed month; March, for example,
        // is 2 and is printed as 03.
        val month = calendar[MONTH] + 1
        val year = calendar[YEAR]

        // Pads day and month to two digits in day/month/year order; for example, day 5 of month 11
        // becomes 05/11 followed by the year. RecordDateSetListener repeats this format.
        when {
            month > 9 && day > 9 ->
                dataBinding.tvDate.setText("$day/$month/$year")
            month > 9 && day < 10 ->
                dataBinding.tvDate.setText("0$day/$month/$year")
            month < 10 && day > 9 ->
                dataBinding.tvDate.setText("$day/0$month/$year")
            else ->
                dataBinding.tvDate.setText("0$day/0$month/$year")
        }

        val hour = calendar[HOUR_OF_DAY]
        val minute = calendar[MINUTE]

        // Writes 24-hour time padded to two digits; for example, 9:05 becomes 09:05 and 14:30
        // stays 14:30.
        when {
            hour < 10 && minute > 9 ->
                dataBinding.tvTime.setText("0$hour:$minute")
            hour > 9 && minute < 10 ->
                dataBinding.tvTime.setText("$hour:0$minute")
            hour < 10 && minute < 10 ->
                dataBinding.tvTime.setText("0$hour:0$minute")
            else ->
                dataBinding.tvTime.setText("$hour:$minute")
        }

        // Creates the shared Room database only when none exists yet. Main-thread queries are
        // allowed because the save click inserts directly from the click handler.
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class) {
                AppDatabase.instance =
                    Room.databaseBuilder(
                        activity.applicationContext,
                        AppDatabase::class.java,
                        "AppDatabase"
                    ).allowMainThreadQueries().build()
            }
        }
        database = AppDatabase.instance
    }
}
