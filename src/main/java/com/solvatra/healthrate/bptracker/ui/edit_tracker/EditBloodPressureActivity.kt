/*
 * Lets the user edit one stored blood pressure reading and write it back to the Room database.
 * setupViews runs the one-time setup: it shows a banner ad when online, opens the shared database,
 * reads the source screen and the record from the intent, fills the date and time labels with the
 * current moment and builds the tag dialog. observeData wires the pickers and click handlers, and
 * it preloads the pickers from that record. updateStatus turns a systolic and diastolic pair into
 * a category, a color and a level, and the save handler stores those values with the picker
 * values, the label text and the chosen tags.
 */
package com.solvatra.healthrate.bptracker.ui.edit_tracker

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.room.Room

import app.ads.display.AdManager
import app.ui.binding.BpRecordBaseBinding
import app.dialog.DeleteConfirmDialog
import app.dialog.DialogBPNotes
import app.dialog.TypeInfoDialog
import app.health.model.RecordBloodModel
import app.health.model.TagModel
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.edit.blood.DateSetListener
import app.edit.blood.DeleteRecordAction
import app.edit.blood.DiastolicValueChangeListener
import app.edit.blood.EditBloodPressureViewModel
import app.edit.blood.NoOpTypeListener
import app.edit.blood.ShowPickersRunnable
import app.edit.blood.SystolicValueChangeListener
import app.edit.blood.TimeSetListener
import app.utils.DateParser

import com.solvatra.healthrate.bptracker.App
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.database.AppDatabase
import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity
import com.solvatra.healthrate.bptracker.ui.history.HistoryBloodActivity
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import com.solvatra.healthrate.bptracker.utils.view.NumberPickerView
import com.bumptech.glide.Glide

import app.util.isNetworkAvailable
import app.util.onClick

import java.util.Calendar

import kotlin.reflect.KClass

class EditBloodPressureActivity : BaseActivity<EditBloodPressureViewModel, BpRecordBaseBinding>() {

    var tagDialog: DialogBPNotes? = null
    /**
     * The reading being edited, taken from the intent in setupViews. It stays null when neither
     * record extra is present.
     */
    var record: RecordBloodModel? = null
    var deleteDialog: DeleteConfirmDialog? = null
    var database: AppDatabase? = null
    /**
     * The category number written by updateStatus, from 2 for normal up to 6 for the top band. It
     * is saved as keyType and stays 0 until updateStatus runs.
     */
    var level = 0
    /**
     * Tags picked in the tag dialog during this visit. When it is empty, the save keeps the
     * record's existing tags.
     */
    var notes: ArrayList<TagModel> = ArrayList()
    /**
     * The color string of the last category from updateStatus, saved as colorInfo. It stays empty
     * until updateStatus runs.
     */
    var levelColor = ""
    /**
     * The string from the SCREEN_HISTORY or SCREEN_TRACKER extra, set in setupViews. navigateBack
     * compares it with those extras to pick where to return.
     */
    var screenSource: String = ""

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Checks five bands in order with separate ifs, not else-if, so the last matching block wins
     * and hides the indicators of every other band. Each block sets the icon, labels, border,
     * levelColor and level. For values of zero or more, at least one block always matches.
     */
    fun updateStatus(
        systolicNumberPicker: NumberPickerView,
        diastolicNumberPicker: NumberPickerView
    ) {
        systolicNumberPicker.value
        diastolicNumberPicker.value
        if (systolicNumberPicker.value in 0..119 && diastolicNumberPicker.value in 0..79) {
            Glide.with(this)
                .load(R.drawable.ic_status_01)
                .into(mDataBinding.ivStatus)
            mDataBinding.indicatorLevel1.visibility = View.VISIBLE
            mDataBinding.pointerLevel1.visibility = View.VISIBLE

            mDataBinding.tvTypeName.text = getString(R.string.normal_blood_pressure)
            mDataBinding.tvLevel.text = getString(R.string.blood_level_01)

            mDataBinding.llTypeInfo.setBackgroundResource(R.drawable.border_type_normal)

            levelColor = "#00C57E"
            level = 2

            hideLevelTwo()
            hideLevelThree()
            hideLevelFour()
            hideLevelFive()
        }
        // The first two bands need diastolic at most 79. A reading of 125 over 78 matches only
        // this block, so level becomes 3.
        if (systolicNumberPicker.value in 120..129 && diastolicNumberPicker.value in 0..79) {
            Glide.with(this)
                .load(R.drawable.ic_status_02)
                .into(mDataBinding.ivStatus)
            mDataBinding.indicatorLevel2.visibility = View.VISIBLE
            mDataBinding.pointerLevel2.visibility = View.VISIBLE

            mDataBinding.tvTypeName.text = getString(R.string.elevated_blood_pressure)
            mDataBinding.tvLevel.text = getString(R.string.blood_level_02)
            mDataBinding.llTypeInfo.setBackgroundResource(R.drawable.border_type_elevated)

            levelColor = "#E9D841"
            level = 3

            hideLevelOne()
            hideLevelThree()
            hideLevelFour()
            hideLevelFive()
        }
        // This band and the next two use OR, so either value alone can raise the category. For 135
        // over 95, this block sets level 4, then the next block matches on diastolic 95 and
        // overrides it with level 5.
        if (systolicNumberPicker.value in 130..139 || diastolicNumberPicker.value in 80..89) {
            Glide.with(this)
                .load(R.drawable.ic_status_03)
                .into(mDataBinding.ivStatus)
            mDataBinding.indicatorLevel3.visibility = View.VISIBLE
            mDataBinding.pointerLevel3.visibility = View.VISIBLE

            mDataBinding.tvTypeName.text = getString(R.string.high_blood_pressure_stage_1)
            mDataBinding.tvLevel.text = getString(R.string.blood_level_03)
            mDataBinding.llTypeInfo.setBackgroundResource(R.drawable.border_type_hypertension_stage_01)

            levelColor = "#F7B11E"
            level = 4

            hideLevelOne()
            hideLevelTwo()
            hideLevelFour()
            hideLevelFive()
        }
        if (systolicNumberPicker.value in 140..180 || diastolicNumberPicker.value in 90..120) {
            Glide.with(this)
                .load(R.drawable.ic_status_04)
                .into(mDataBinding.ivStatus)
            mDataBinding.indicatorLevel4.visibility = View.VISIBLE
            mDataBinding.pointerLevel4.visibility = View.VISIBLE

            mDataBinding.tvTypeName.text = getString(R.string.high_blood_pressure_stage_2)
            mDataBinding.tvLevel.text = getString(R.string.blood_level_04)
            mDataBinding.llTypeInfo.setBackgroundResource(R.drawable.border_type_hypertension_stage_02)

            levelColor = "#FF6B00"
            level = 5

            hideLevelOne()
            hideLevelTwo()
            hideLevelThree()
            hideLevelFive()
        }
        // Checked last, so it overrides every other band. For 150 over 130, the stage-2 block
        // matches first, then this block sets level 6.
        if (systolicNumberPicker.value > 180 || diastolicNumberPicker.value > 120) {
            Glide.with(this)
                .load(R.drawable.ic_status_05)
                .into(mDataBinding.ivStatus)

            mDataBinding.indicatorLevel5.visibility = View.VISIBLE
            mDataBinding.pointerLevel5.visibility = View.VISIBLE

            mDataBinding.tvTypeName.text = getString(R.string.diagnose_level_05)
            mDataBinding.tvLevel.text = getString(R.string.blood_level_05)
            mDataBinding.llTypeInfo.setBackgroundResource(R.drawable.border_type_hypertensive)

            levelColor = "#D72626"
            level = 6

            hideLevelOne()
            hideLevelTwo()
            hideLevelThree()
            hideLevelFour()
        }
    }

    fun hideLevelOne() {
        mDataBinding.indicatorLevel1.visibility = View.INVISIBLE
        mDataBinding.pointerLevel1.visibility = View.INVISIBLE
    }

    fun hideLevelTwo() {
        mDataBinding.indicatorLevel2.visibility = View.INVISIBLE
        mDataBinding.pointerLevel2.visibility = View.INVISIBLE
    }

    fun hideLevelThree() {
        mDataBinding.indicatorLevel3.visibility = View.INVISIBLE
        mDataBinding.pointerLevel3.visibility = View.INVISIBLE
    }

    fun hideLevelFour() {
        mDataBinding.indicatorLevel4.visibility = View.INVISIBLE
        mDataBinding.pointerLevel4.visibility = View.INVISIBLE
    }

    fun hideLevelFive() {
        mDataBinding.indicatorLevel5.visibility = View.INVISIBLE
        mDataBinding.pointerLevel5.visibility = View.INVISIBLE
    }

    /**
     * Builds a new dialog from the current record. Edit-add sends the dialog's tag list to
     * EditAddNotesBloodActivity with request code 1001, and onActivityResult handles the reply.
     * Each callback closes the dialog itself.
     */
    fun createTagDialog() {
        // Tags passed to onClickSave are appended to notes, never replacing them; a tag already in
        // notes is not added again.
        tagDialog = DialogBPNotes(
            activity = this,
            cancelable = true,
            record = record,
            onClickSave = {
                this.notes.addAll(it.filter { tag -> notes.none { note -> note.tagName == tag.tagName } })
                tagDialog?.dismiss()
            }, onClickEditAdd = { tagList: List<TagModel> ->
                val screenSource1 = "screen_edit"
                val addTagIntent = Intent(this, EditAddNotesBloodActivity::class.java)
                val bundle = bundleOf("SCREEN_EDIT" to screenSource1)
                bundle.putParcelableArrayList("LIST_TAG_NEW_RECORD", tagList as ArrayList<TagModel>)
                addTagIntent.putExtras(bundle)
                startActivityForResult(addTagIntent, 1001)
                tagDialog?.dismiss()
            }
        )
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The dialog is rebuilt and shown again only when request 1001 returns result code 1002.
        // Any other result leaves the screen as it is.
        super.onActivityResult(requestCode, resultCode, data)
        // check notes
        if (resultCode == 1002) {
            if (requestCode == 1001) {
                createTagDialog()
                tagDialog?.show()
            }
        }
    }

    public override fun onBackPressed() {
        // Back goes through navigateBack, so the source screen is opened again before this screen
        // finishes.
        navigateBack()
    }

    override fun prepare() {

    }

    override fun getViewModelClass(): Class<EditBloodPressureViewModel> =
        EditBloodPressureViewModel::class.java

    /**
     * Also preloads the pickers from record, so record must already be set by setupViews.
     */
    override fun observeData() {
        val tvBack = mDataBinding.toolbarEdit.findViewById<ImageView>(R.id.iv_back)
        tvBack.onClick {
            navigateBack()
        }
        mDataBinding.llTypeInfo.onClick {
            TypeInfoDialog(this, true, NoOpTypeListener).show()
        }
        mDataBinding.llAddNote.onClick {
            tagDialog?.show()
        }

        mDataBinding.npSystolic.apply {
            setContentTextTypeface(ResourcesCompat.getFont(this@EditBloodPressureActivity, R.font.montserrat_bold))
            setOnValueChangeListenerInScrolling(SystolicValueChangeListener(this@EditBloodPressureActivity))
            setDisplayedValues(App.numberValues.toTypedArray())
            // The limits come from the first and last entries of the shared value list. That list
            // must not be empty, and those entries must parse as Int or this throws.
            setMinValue(App.numberValues.first().toInt())
            setMaxValue(App.numberValues.last().toInt())
        }
        mDataBinding.npDiastolic.apply {
            setContentTextTypeface(ResourcesCompat.getFont(this@EditBloodPressureActivity, R.font.montserrat_bold))
            setOnValueChangeListenerInScrolling(DiastolicValueChangeListener(this@EditBloodPressureActivity))
            setDisplayedValues(App.allValues.toTypedArray())
            setMinValue(App.allValues.first().toInt())
            setMaxValue(App.allValues.last().toInt())
        }
        mDataBinding.npPulse.apply {
            setContentTextTypeface(ResourcesCompat.getFont(this@EditBloodPressureActivity, R.font.montserrat_bold))
            setDisplayedValues(App.shortValues.toTypedArray())
            setMinValue(App.shortValues.first().toInt())
            setMaxValue(App.shortValues.last().toInt())
        }

        mDataBinding.npYear.apply {
            setContentTextTypeface(
                ResourcesCompat.getFont(this@EditBloodPressureActivity, R.font.montserrat_semi_bold)
            )
            val years = this.resources.getStringArray(R.array.year_display)
            setDisplayedValues(years)
            val lastYear = years.lastIndex
            // Selects the last index of year_display, so the array must not be empty.
            value = lastYear
        }
        mDataBinding.npYear2.apply {
            setContentTextTypeface(
                ResourcesCompat.getFont(this@EditBloodPressureActivity, R.font.montserrat_semi_bold)
            )
            setDisplayedValues(this.resources.getStringArray(R.array.year_display))
        }
        mDataBinding.npHour.apply {
            setContentTextTypeface(
                ResourcesCompat.getFont(this@EditBloodPressureActivity, R.font.montserrat_semi_bold)
            )
            val listHours = this.resources.getStringArray(R.array.hour_display)
            setDisplayedValues(listHours)
            // The initial hour is the number written in the sixth entry of hour_display. The array
            // needs at least six entries, and that entry must be numeric.
            value = listHours[5].toInt()
        }
        mDataBinding.npMinute.apply {
            setContentTextTypeface(
                ResourcesCompat.getFont(this@EditBloodPressureActivity, R.font.montserrat_semi_bold)
            )
            val listMinutes = this.resources.getStringArray(R.array.minute_display)
            setDisplayedValues(listMinutes)
            // The same applies here with the 31st entry of minute_display.
            value = listMinutes[30].toInt()
        }
        mDataBinding.llAddNoteOption.onClick {
            tagDialog?.show()
        }
        // Load record
        if (record != null) {
            // Load current Data
            mDataBinding.npSystolic.value = record!!.systolic
            mDataBinding.npDiastolic.value = record!!.diastolic
            mDataBinding.npPulse.value = record!!.pulse
        } else {
            // With no record, the pickers start at 50 over 50 with a pulse of 0.
            mDataBinding.npSystolic.value = 50
            mDataBinding.npDiastolic.value = 50
            mDataBinding.npPulse.value = 0
        }
        // Runs after the picker values above are set. It is queued on this thread's looper with a
        // 50 ms delay.
        Handler().postDelayed(ShowPickersRunnable(this), 50)

        mDataBinding.tvDate.onClick {
            val calendar = Calendar.getInstance()

            this.let {
                // The dialog opens on today's date, not the record's date. DateSetListener
                // receives the choice.
                DatePickerDialog(
                    it, R.style.TimePickerTheme,
                    DateSetListener(it),
                    // set DatePickerDialog to point to today's date when it loads up
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
        }
        mDataBinding.tvTime.onClick {
            val calendar = Calendar.getInstance()
            // set TimePickerDialog to point to the current time when it loads up
            this.let {
                // Opens on the current time in 12-hour mode, since the last argument turns off
                // 24-hour view.
                TimePickerDialog(
                    it, R.style.TimePickerTheme,
                    TimeSetListener(it),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    false
                ).show()
            }
        }

        // save record
        mDataBinding.tvSave.onClick {
            if (database != null) {
                val recordDao = database!!.getRecordDao()
                if (recordDao != null) {
                    // With no record in the intent, this throws a NullPointerException. Saving
                    // depends on an existing record id.
                    val idRecord: Int = record?.recordId!!
                    // Nothing is written when the database or DAO is null. In both cases the
                    // screen still closes below. For a date label in day/month/year form,
                    // recordYear keeps only the text after the last slash. dateCreate is parsed
                    // from the same label.
                    recordDao.addRecord(
                        RecordBloodModel(
                            recordId = idRecord,
                            systolic = mDataBinding.npSystolic.value,
                            diastolic = mDataBinding.npDiastolic.value,
                            pulse = mDataBinding.npPulse.value,
                            colorInfo = levelColor,
                            keyType = level,
                            recordYear = mDataBinding.tvDate.text.toString().substringAfterLast('/'),
                            recordDate = mDataBinding.tvDate.text.toString(),
                            recordTime = mDataBinding.tvTime.text.toString(),
                            dateCreate = DateParser.parseDate(mDataBinding.tvDate.text.toString()),
                            typeNote = mDataBinding.tvTypeName.text.toString(),
                            tagNote = if (notes.size > 0) notes else record!!.tagNote
                        )
                    )
                }
            }
            // Runs whether or not the write happened.
            navigateBack()
        }

        // Delete record
        val tvDelete = mDataBinding.toolbarEdit.findViewById<TextView>(R.id.tv_delete)
        tvDelete.onClick {
            // A new confirm dialog is made on each tap, and the delete is left to
            // DeleteRecordAction.
            deleteDialog = DeleteConfirmDialog(this, true, DeleteRecordAction(this))
            deleteDialog?.show()
        }

    }

    override fun setupViews() {
        // The ad container is hidden when offline, so no banner request is made.
        if (this.isNetworkAvailable()) {
            mDataBinding.adsContainer.visibility = View.VISIBLE
            val adsBanner = this.resources.getString(R.string.banner_all)
            AdManager.getInstance().showBanner(this, adsBanner)
        } else {
            mDataBinding.adsContainer.visibility = View.GONE
        }
        // room database
        if (AppDatabase.instance == null) {
            // The database is built only when no shared instance exists yet.
            // allowMainThreadQueries lets the save handler call the DAO on the UI thread.
            synchronized(AppDatabase::class) {
                AppDatabase.instance = Room.databaseBuilder(
                    applicationContext,
                    AppDatabase::class.java, "AppDatabase"
                ).allowMainThreadQueries().build()
            }
        }
        database = AppDatabase.instance
        mDataBinding.toolbarEdit.findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        mDataBinding.toolbarEdit.findViewById<TextView>(R.id.tv_delete).visibility = View.VISIBLE
        mDataBinding.toolbarEdit.findViewById<ImageView>(R.id.iv_view).visibility = View.VISIBLE
        mDataBinding.toolbarEdit.findViewById<TextView>(R.id.tv_history).visibility = View.GONE
        mDataBinding.toolbarEdit.findViewById<TextView>(R.id.tv_title).text = getString(R.string.edit)
        // SCREEN_HISTORY is checked first. If both extras are present, the history value is used.
        screenSource = when {
            intent.getStringExtra("SCREEN_HISTORY") != null -> intent.getStringExtra("SCREEN_HISTORY")!!
            intent.getStringExtra("SCREEN_TRACKER") != null -> intent.getStringExtra("SCREEN_TRACKER")!!
            else -> ""
        }
        // The tracker extra is read first, and the history extra is used only when the tracker one
        // is missing.
        @Suppress("DEPRECATION")
        record = if (intent.getParcelableExtra<RecordBloodModel>("USER_RECORD_TRACKER") != null) {
            intent.getParcelableExtra("USER_RECORD_TRACKER")
        } else if (intent.getParcelableExtra<RecordBloodModel>("USER_RECORD_HISTORY") != null) {
            intent.getParcelableExtra("USER_RECORD_HISTORY")
        } else {
            null
        }

        // get the current date
        val calendarInstance: Calendar = Calendar.getInstance()

        // display the current date in TextField
        val day = calendarInstance.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from 0, so 1 is added to show the calendar month.
        val month = calendarInstance.get(Calendar.MONTH) + 1
        val year = calendarInstance.get(Calendar.YEAR)

        // Day and month are zero-padded to two digits. For example, day 5 and month index 2 give
        // 05/03 before the year. These labels show the current moment, not the record's stored
        // date, so a save writes them unless the user picks another date or time.
        when {
            month > 9 && day > 9 -> {
                mDataBinding.tvDate.text = "$day/$month/$year"
            }
            month > 9 && day < 10 -> {
                mDataBinding.tvDate.text = "0$day/$month/$year"
            }
            month < 10 && day > 9 -> {
                mDataBinding.tvDate.text = "$day/0$month/$year"
            }
            else -> {
                mDataBinding.tvDate.text = "0$day/0$month/$year"
            }
        }
        // display the current time in TextField
        val currentHour = calendarInstance.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendarInstance.get(Calendar.MINUTE)
        // Both fields are padded in the same way. An hour of 9 and a minute of 5 give 09:05, and
        // 14 and 30 give 14:30.
        when {
            currentHour < 10 && currentMinute > 9 -> {
                mDataBinding.tvTime.text = "0$currentHour:$currentMinute"
            }
            currentHour > 9 && currentMinute < 10 -> {
                mDataBinding.tvTime.text = "$currentHour:0$currentMinute"
            }
            currentHour < 10 && currentMinute < 10 -> {
                mDataBinding.tvTime.text = "0$currentHour:0$currentMinute"
            }
            else -> mDataBinding.tvTime.text = "$currentHour:$currentMinute"
        }

        // Must run after record is assigned above, since the dialog is built with it.
        createTagDialog()

    }

    /**
     * When the SCREEN_HISTORY extra matches screenSource, the history screen opens. When
     * SCREEN_TRACKER matches, the main screen opens. With neither extra, screenSource is empty and
     * matches neither null, so the screen just finishes.
     */
    fun navigateBack() {
        if (screenSource == intent.getStringExtra("SCREEN_HISTORY")) {
            this.let {
                it.navigateTo(HistoryBloodActivity::class.java, null)
            }
        }
        if (screenSource == intent.getStringExtra("SCREEN_TRACKER")) {
            this.let {
                it.navigateTo(MainActivity::class.java, null)
            }
        }
        finish()
    }

    override fun attachFragment(fragment: BaseFragment<*, *>) {

    }

    /**
     * navigateBack passes a Java Class, not a KClass, so its calls do not reach this empty
     * override.
     */
    override fun navigateTo(fragment: KClass<*>, bundle: Bundle?, hasAnim: Boolean) {

    }

    override fun getLayoutId(): Int =
        R.layout.activity_edit
}
