/*
 * Collects one blood pressure reading and stores it as a RecordBloodModel through the record DAO
 * of the shared Room database. setupViews prepares the database, toolbar and date/time fields, and
 * observeData fills the pickers and wires every click. updateBloodLevel maps the systolic and
 * diastolic picker values to a category and writes colorInfo and bloodLevel. The save handler
 * reads those two fields, the tagNotes gathered through the notes dialog and the current text of
 * the date, time and type fields, so it only has a database to write to after setupViews has set
 * it. Saving, cancelling and going back all hand over to MainActivity and finish this screen.
 */
package com.solvatra.healthrate.bptracker.ui.new_record_blood

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.room.Room

import com.solvatra.healthrate.bptracker.App
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.database.AppDatabase
import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import com.solvatra.healthrate.bptracker.utils.view.NumberPickerView
import com.bumptech.glide.Glide

import app.health.model.RecordBloodModel
import app.health.model.TagModel
import app.dialog.DialogBPNotes
import app.dialog.TypeInfoDialog
import app.ui.binding.RecordFormBaseBinding
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.picker.DateSetListener
import app.ui.picker.DiastolicPickerListener
import app.ui.picker.SystolicPickerListener
import app.ui.picker.TimeSetListener
import app.ui.picker.ValueTypeHandler
import app.ui.picker.YearListProvider
import app.ads.display.AdManager
import app.utils.DateParser
import app.util.isNetworkAvailable
import app.util.onClick

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.reflect.KClass

/**
 * The YearListProvider view model supplies the year list for the year picker. The binding type
 * gives access to the pickers, status views and the toolbar.
 */
class NewRecordBloodPressureActivity : BaseActivity<YearListProvider, RecordFormBaseBinding>() {

    /**
     * Rebuilt by createNotesDialog, both from setupViews and after the tag editor returns, so
     * every show goes through whichever instance was built last.
     */
    var notesDialog: DialogBPNotes? = null
    /**
     * Holds the shared AppDatabase.instance once setupViews has run; while it is null the save
     * click inserts nothing.
     */
    var database: AppDatabase? = null
    /**
     * Stays DEFAULT_VALUE (0) until updateBloodLevel matches a category, which sets it to a number
     * from 2 to 6.
     */
    var bloodLevel = DEFAULT_VALUE
    /**
     * Tags chosen in the notes dialog, stored with the record on save.
     */
    var tagNotes = arrayListOf<TagModel>()
    /**
     * Colour string of the current category, set together with bloodLevel in updateBloodLevel;
     * empty until the first match.
     */
    var colorInfo = ""
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_new_record_blood

    override fun getViewModelClass(): Class<YearListProvider> {
        return YearListProvider::class.java
    }

    /**
     * Left empty; onBackPressed and the save handler pass a java Class, not a KClass, so their
     * calls resolve to a different overload than this one.
     */
    override fun navigateTo(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {}

    override fun attachFragment(fragment: BaseFragment<*, *>) {}

    /**
     * The banner is shown only when a network is available. Otherwise it is set to GONE, so it
     * also takes no layout space.
     */
    override fun setupViews() {
        if (isNetworkAvailable()) {
            binding.bannerView.visibility = View.VISIBLE
            AdManager.getInstance().showBanner(this, getString(R.string.banner_all))
        } else {
            binding.bannerView.visibility = View.GONE
        }
        // Builds the shared database only when none exists yet. Main-thread queries are allowed
        // because the save click inserts the record directly on the UI thread.
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class) {
                AppDatabase.instance = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "AppDatabase")
                    .allowMainThreadQueries()
                    .build()
            }
        }
        database = AppDatabase.instance
        // This screen offers only cancel and a title in the toolbar; back, history and delete are
        // hidden.
        binding.toolbar.findViewById<ImageView>(R.id.iv_back).visibility = View.GONE
        binding.toolbar.findViewById<TextView>(R.id.tv_history).visibility = View.GONE
        binding.toolbar.findViewById<TextView>(R.id.tv_delete).visibility = View.GONE
        binding.toolbar.findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
        binding.toolbar.findViewById<TextView>(R.id.tv_title).text = getString(R.string.pressure_record)
        // Pads day and month to two digits to give dd/MM/yyyy. For example, day 5 and month 3 fall
        // into the last branch and give 05/03/ followed by the year. Calendar.MONTH counts from 0,
        // hence the +1.
        val calendar = Calendar.getInstance()
        val day = calendar[Calendar.DATE]
        val month = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]
        if (month > 9 && day > 9) {
            binding.dateText.text = "$day/$month/$year"
        } else if (month > 9 && day < 10) {
            binding.dateText.text = "0$day/$month/$year"
        } else if (month < 10 && day > 9) {
            binding.dateText.text = "$day/0$month/$year"
        } else {
            binding.dateText.text = "0$day/0$month/$year"
        }
        // Same two-digit padding for a 24-hour HH:mm text. For example, hour 7 and minute 4 take
        // the third branch and give 07:04.
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        if (hour < 10 && minute > 9) {
            binding.timeText.text = "0$hour:$minute"
        } else if (hour > 9 && minute < 10) {
            binding.timeText.text = "$hour:0$minute"
        } else if (hour < 10 && minute < 10) {
            binding.timeText.text = "0$hour:0$minute"
        } else {
            binding.timeText.text = "$hour:$minute"
        }
        // The dialog has to exist before any add-note click, since those clicks only call show on
        // notesDialog.
        createNotesDialog()
    }

    /**
     * The first callback receives the selected tags. The second receives the current list and
     * opens the tag editor with it.
     */
    fun createNotesDialog() {
        notesDialog = DialogBPNotes(this, true, null, {
            // Selected tags are appended, so tags picked in earlier rounds are kept, each once.
            tagNotes.addAll(it.filter { tag -> tagNotes.none { note -> note.tagName == tag.tagName } })
            notesDialog?.dismiss()
        }, {
            val intent = Intent(this, EditAddNotesBloodActivity::class.java)
            val bundle = Bundle()
            bundle.putString("SCREEN_NEW_RECORD", "screen_new_record")
            // The list is cast to a Parcelable ArrayList so it can travel in the bundle; the
            // editor reads it under LIST_TAG_NEW_RECORD.
            bundle.putParcelableArrayList("LIST_TAG_NEW_RECORD",it as ArrayList<out Parcelable?>)
            intent.putExtras(bundle)
            // Request code 1001 is what onActivityResult checks for before reopening the dialog.
            startActivityForResult(intent, 1001)
            notesDialog?.dismiss()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1002 from request 1001 rebuilds the dialog and shows it again. Any
        // other result leaves the current dialog as it is.
        if (requestCode ==  1001 && resultCode == 1002){
            createNotesDialog()
            notesDialog?.show()
        }
    }

    /**
     * Back does the same as cancel: it opens MainActivity without extras and closes this screen.
     */
    override fun onBackPressed() {
        navigateTo(MainActivity::class.java, null)
        finish()
    }

    override fun observeData() {
        binding.toolbar.findViewById<TextView>(R.id.tv_cancel).onClick {
            onBackPressed()
        }
        binding.typeInfoLayout.onClick {
            TypeInfoDialog(this, true, ValueTypeHandler).show()
        }
        binding.addNoteLayout.onClick {
            notesDialog?.show()
        }
        binding.apply {
            // Each value picker shows its list from App as strings. It takes its min and max from
            // the first and last entries parsed as Int, so each list must be non-empty, numeric
            // and sorted ascending, or first(), last() or toInt() throw.
            systolicPicker.apply {
                setContentTextTypeface(ResourcesCompat.getFont(this@NewRecordBloodPressureActivity, R.font.montserrat_bold))
                setOnValueChangeListenerInScrolling(SystolicPickerListener(this@NewRecordBloodPressureActivity))
                refreshDisplayedValues(App.numberValues.toTypedArray())
                minValue = App.numberValues.first().toInt()
                maxValue = App.numberValues.last().toInt()
            }
            diastolicPicker.apply {
                setContentTextTypeface(ResourcesCompat.getFont(this@NewRecordBloodPressureActivity, R.font.montserrat_bold))
                setOnValueChangeListenerInScrolling(DiastolicPickerListener(this@NewRecordBloodPressureActivity))
                refreshDisplayedValues(App.allValues.toTypedArray())
                minValue = App.allValues.first().toInt()
                maxValue = App.allValues.last().toInt()
            }
            pulsePicker.apply {
                setContentTextTypeface(ResourcesCompat.getFont(this@NewRecordBloodPressureActivity, R.font.montserrat_bold))
                refreshDisplayedValues(App.shortValues.toTypedArray())
                minValue = App.shortValues.first().toInt()
                maxValue = App.shortValues.last().toInt()
            }
            // Selects the last entry of the year list.
            yearPicker.apply {
                setContentTextTypeface(ResourcesCompat.getFont(this@NewRecordBloodPressureActivity, R.font.montserrat_semi_bold))
                refreshDisplayedValues(mViewModel.getYears().toTypedArray())
                value = mViewModel.getYears().lastIndex
            }
            monthDayPicker.apply {
                setContentTextTypeface(ResourcesCompat.getFont(this@NewRecordBloodPressureActivity, R.font.montserrat_semi_bold))
                // Every day from January 1 up to today, formatted as "MMM d"
                val dateArr: MutableList<String> = ArrayList()
                // The start is moved to the first day of the year at midnight, and the end is the
                // current moment. Because the loop continues while start is not after end, today's
                // entry is included; on the third day of the year the list holds three entries.
                // Locale.ENGLISH keeps month names English on any device.
                val starCal = Calendar.getInstance()
                starCal[Calendar.DAY_OF_YEAR] = 1
                starCal[Calendar.HOUR] = 0
                starCal[Calendar.MINUTE] = 0
                starCal[Calendar.SECOND] = 0
                val endCal = Calendar.getInstance()
                if (endCal[Calendar.YEAR] != Calendar.getInstance()[Calendar.YEAR]) {
                    endCal.add(Calendar.YEAR, 1)
                    endCal[Calendar.DAY_OF_YEAR] = 1
                    endCal[Calendar.HOUR] = 0
                    endCal[Calendar.MINUTE] = 0
                    endCal[Calendar.SECOND] = 0
                    endCal.add(Calendar.DATE, -1)
                }
                while (starCal.after(endCal).not()) {
                    val dataString = SimpleDateFormat("MMM d", Locale.ENGLISH).format(Date(starCal.timeInMillis))
                    dateArr.add(dataString)
                    starCal.add(Calendar.DATE, 1)
                }
                refreshDisplayedValues(dateArr.toTypedArray())
            }
            hourPicker.apply {
                setContentTextTypeface(ResourcesCompat.getFont(this@NewRecordBloodPressureActivity, R.font.montserrat_semi_bold))
                val hours = resources.getStringArray(R.array.hour_display)
                refreshDisplayedValues(hours)
                // Starts on the entry at index 5 of hour_display parsed as an Int, so the array
                // needs at least six numeric strings.
                val defHr = hours[5].toInt()
                value = defHr
            }
            minutePicker.apply {
                setContentTextTypeface(ResourcesCompat.getFont(this@NewRecordBloodPressureActivity, R.font.montserrat_semi_bold))
                val minutes = resources.getStringArray(R.array.minute_display)
                refreshDisplayedValues(minutes)
                // Starts on the entry at index 30 of minute_display, so that array needs at least
                // 31 numeric strings.
                val defMin = minutes[30].toInt()
                value = defMin
            }
            // Sets the starting values, then calls updateBloodLevel directly so the status,
            // colorInfo and bloodLevel match them before any scrolling happens.
            systolicPicker.value = 50
            diastolicPicker.value = 50
            updateBloodLevel(binding.systolicPicker, binding.diastolicPicker)
            addNoteOptionLayout.onClick {
                notesDialog?.show()
            }
            dateText.onClick {
                val calendar = Calendar.getInstance()
                // Opens on today's date. The chosen date is passed to DateSetListener with this
                // activity.
                val datePickerDialog = DatePickerDialog(this@NewRecordBloodPressureActivity, R.style.TimePickerTheme,
                    DateSetListener(this@NewRecordBloodPressureActivity),
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH])
                datePickerDialog.show()
            }
            timeText.onClick {
                val calendar = Calendar.getInstance()
                // Opens on the current time with the 24-hour flag false.
                val timePickerDialog = TimePickerDialog(this@NewRecordBloodPressureActivity,R.style.TimePickerTheme,
                    TimeSetListener(this@NewRecordBloodPressureActivity),
                    calendar[Calendar.HOUR_OF_DAY],
                    calendar[Calendar.MINUTE],false)
                timePickerDialog.show()
            }
            // If database is still null, the safe calls skip the insert but the screen still
            // navigates away as if it had saved. The record id is passed as 0. bloodLevel,
            // colorInfo and the type text hold whatever the last updateBloodLevel call set.
            saveText.onClick {
                // Date, time and the year field come from the text fields as they stand, so a date
                // picked in another year stores that year.
                database?.getRecordDao()?.addRecord(RecordBloodModel(0,
                    systolicPicker.value, diastolicPicker.value, pulsePicker.value,
                    colorInfo, bloodLevel, dateText.text.toString().substringAfterLast('/'), dateText.text.toString(),
                    timeText.text.toString(), DateParser.parseDate(dateText.text.toString()),
                    typeInfoText.text.toString(), tagNotes))
                // The add_record flag travels to MainActivity in the bundle passed to navigateTo.
                val bundle = Bundle()
                bundle.putBoolean("add_record",true)
                navigateTo(MainActivity::class.java, bundle)
                finish()
            }
        }
    }

    // Shows the blood pressure category matching the picked systolic/diastolic values
    fun updateBloodLevel(systolicPicker: NumberPickerView, diastolicPicker: NumberPickerView) {
        // The five checks are separate ifs, not else-if, and run in ascending severity. Each
        // matching block overwrites the icon, texts, colour and level and hides the other four
        // indicators, so the last match wins. For example, systolic 185 with diastolic 85 first
        // matches stage 1 through the diastolic value, then the hypertensive block, ending with
        // bloodLevel 6 and only selectIcon06 visible. With non-negative values one block always
        // matches; with negative values none does, and the previous state stays.
        binding.apply {
            // Normal needs both values low: systolic up to 119 and diastolic up to 79.
            if (systolicPicker.value in 0..119 && diastolicPicker.value in 0..79) {
                Glide.with(this@NewRecordBloodPressureActivity).load(R.drawable.ic_status_01).into(statusIcon)
                binding.selectIcon02.visibility = View.VISIBLE
                binding.borderView02.visibility = View.VISIBLE
                typeInfoText.text = getString(R.string.normal_blood_pressure)
                limitedText.text = getString(R.string.blood_level_01)
                typeInfoLayout.setBackgroundResource(R.drawable.border_type_normal)
                colorInfo = "#00C57E"
                bloodLevel = 2
                hideElevatedIndicator()
                hideStage1Indicator()
                hideStage2Indicator()
                hideHypertensiveIndicator()
            }
            // Elevated needs systolic 120 to 129 while diastolic stays below 80. A higher
            // diastolic value falls to a later block instead.
            if (systolicPicker.value in 120..129 && diastolicPicker.value in 0..79) {
                Glide.with(this@NewRecordBloodPressureActivity).load(R.drawable.ic_status_02).into(statusIcon)
                binding.selectIcon03.visibility = View.VISIBLE
                binding.borderView03.visibility = View.VISIBLE
                typeInfoText.text = getString(R.string.elevated_blood_pressure)
                limitedText.text = getString(R.string.blood_level_02)
                typeInfoLayout.setBackgroundResource(R.drawable.border_type_elevated)
                colorInfo = "#E9D841"
                bloodLevel = 3
                hideNormalIndicator()
                hideStage1Indicator()
                hideStage2Indicator()
                hideHypertensiveIndicator()
            }
            // Either value alone is enough from here on. For example, systolic 135 with diastolic
            // 70 matches only this block and gives bloodLevel 4.
            if (systolicPicker.value in 130..139 || diastolicPicker.value in 80..89) {
                Glide.with(this@NewRecordBloodPressureActivity).load(R.drawable.ic_status_03).into(statusIcon)
                binding.selectIcon04.visibility = View.VISIBLE
                binding.borderView04.visibility = View.VISIBLE
                typeInfoText.text = getString(R.string.high_blood_pressure_stage_1)
                limitedText.text = getString(R.string.blood_level_03)
                typeInfoLayout.setBackgroundResource(R.drawable.border_type_hypertension_stage_01)
                colorInfo = "#F7B11E"
                bloodLevel = 4
                hideNormalIndicator()
                hideElevatedIndicator()
                hideStage2Indicator()
                hideHypertensiveIndicator()
            }
            // Both ranges are inclusive, so systolic 180 or diastolic 120 still counts as stage 2.
            if (systolicPicker.value in 140..180 || diastolicPicker.value in 90..120) {
                Glide.with(this@NewRecordBloodPressureActivity).load(R.drawable.ic_status_04).into(statusIcon)
                binding.selectIcon05.visibility = View.VISIBLE
                binding.borderView05.visibility = View.VISIBLE
                typeInfoText.text = getString(R.string.high_blood_pressure_stage_2)
                limitedText.text = getString(R.string.blood_level_04)
                typeInfoLayout.setBackgroundResource(R.drawable.border_type_hypertension_stage_02)
                colorInfo = "#FF6B00"
                bloodLevel = 5
                hideNormalIndicator()
                hideElevatedIndicator()
                hideStage1Indicator()
                hideHypertensiveIndicator()
            }
            // Anything above 180 systolic or 120 diastolic overrides every earlier match, because
            // this block runs last.
            if (systolicPicker.value > 180 || diastolicPicker.value > 120) {
                Glide.with(this@NewRecordBloodPressureActivity).load(R.drawable.ic_status_05).into(statusIcon)
                binding.selectIcon06.visibility = View.VISIBLE
                binding.borderView06.visibility = View.VISIBLE
                typeInfoText.text = getString(R.string.diagnose_level_05)
                limitedText.text = getString(R.string.blood_level_05)
                typeInfoLayout.setBackgroundResource(R.drawable.border_type_hypertensive)
                colorInfo = "#D72626"
                bloodLevel = 6
                hideNormalIndicator()
                hideElevatedIndicator()
                hideStage1Indicator()
                hideStage2Indicator()
            }
        }
    }

    /**
     * These helpers use INVISIBLE rather than GONE, so the hidden icon and border keep their space
     * and the layout does not shift between categories.
     */
    fun hideNormalIndicator() {
        binding.selectIcon02.visibility = View.INVISIBLE
        binding.borderView02.visibility = View.INVISIBLE
    }

    fun hideElevatedIndicator() {
        binding.selectIcon03.visibility = View.INVISIBLE
        binding.borderView03.visibility = View.INVISIBLE
    }

    fun hideStage1Indicator() {
        binding.selectIcon04.visibility = View.INVISIBLE
        binding.borderView04.visibility = View.INVISIBLE
    }

    fun hideStage2Indicator() {
        binding.selectIcon05.visibility = View.INVISIBLE
        binding.borderView05.visibility = View.INVISIBLE
    }

    fun hideHypertensiveIndicator() {
        binding.selectIcon06.visibility = View.INVISIBLE
        binding.borderView06.visibility = View.INVISIBLE
    }

    /**
     * Left empty; all setup on this screen happens in setupViews and observeData.
     */
    override fun prepare() {}

}
