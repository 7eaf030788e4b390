/*
 * Edits one stored heart-rate reading that arrives as a Parcelable intent extra, then returns to
 * the screen that opened it. setupViews gets the shared Room database, records which screen-name
 * extra was present and loads the record; it also fills the date and time fields with the current
 * moment and puts the reading's bpm in the input. observeData wires the toolbar, the pickers, a
 * text watcher that recolours the band as the user types, and Save. Save checks the input, writes
 * bpm, type, date and time into the same record object, updates it through the DAO and calls
 * returnToSource. heartRecord, database and sourceScreen are the state these steps share.
 */
package com.solvatra.healthrate.bptracker.ui.edit_tracker.heart

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.room.Room
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.database.AppDatabase
import com.solvatra.healthrate.bptracker.ui.history.HistoryBloodActivity
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import app.ads.display.AdManager
import app.health.model.RecordHeartModel
import app.ui.binding.ActivityHeartBaseBinding
import app.dialog.DeleteConfirmDialog
import app.dialog.HeartRateInfoDialog
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.edit.heart.picker.HeartDateSetListener
import app.edit.heart.picker.HeartEditViewModel
import app.edit.heart.picker.HeartTimeSetListener
import app.edit.heart.picker.DeleteHeartRecordAction
import app.utils.DateParser
import app.util.isNetworkAvailable
import app.util.onClick
import java.util.Calendar
import kotlin.reflect.KClass

class EditHeartActivity : BaseActivity<HeartEditViewModel, ActivityHeartBaseBinding>() {

    /**
     * Set in setupViews from the shared AppDatabase instance; Save reaches the DAO through it with
     * safe calls.
     */
    var database: AppDatabase? = null
    /**
     * Save changes this object in place and passes the same instance to updateItem; setupViews
     * unwraps it with !!, so the activity needs one of the two record extras.
     */
    var heartRecord: RecordHeartModel? = null
    /**
     * Holds the value of whichever screen extra was present, or "" if neither was; returnToSource
     * compares it with those extras again.
     */
    var sourceScreen: String = ""
    var dialog: DeleteConfirmDialog? = null
    override fun getViewModelClass(): Class<HeartEditViewModel> {
        return HeartEditViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_heart
    }

    /**
     * This screen leaves prepare, attachFragment and this navigateTo overload empty;
     * returnToSource uses a two-argument navigateTo that takes a Class, not this KClass overload.
     */
    override fun prepare() {
    }

    override fun attachFragment(fragment: BaseFragment<*, *>) {

    }

    override fun navigateTo(fragment: KClass<*>, bundle: Bundle?, isAdd: Boolean) {

    }

    /**
     * System back goes through returnToSource, so the calling screen is reopened with its bundle
     * instead of just finishing.
     */
    override fun onBackPressed() {
        returnToSource()
    }
    override fun observeData() {
        mDataBinding.toolbarEdit.findViewById<TextView>(R.id.tv_delete).apply {
            this.onClick {
                // The delete action is built around this activity; the dialog is kept in a field
                // rather than a local.
                dialog = DeleteConfirmDialog(this@EditHeartActivity, true, DeleteHeartRecordAction(this@EditHeartActivity))
                dialog?.show()
            }
        }
        mDataBinding.ivHelp.apply {
            this.onClick {
                val dialogInfo = HeartRateInfoDialog(this@EditHeartActivity, true)
                dialogInfo.show()
            }
        }
        mDataBinding.tvDate.apply {
            this.onClick {
                val calendar = Calendar.getInstance()
                // The date picker opens on today's date, not the record's date; Calendar months
                // are zero-based, which is what DatePickerDialog expects.
                val datePickerDialog = DatePickerDialog(
                    this@EditHeartActivity,
                    R.style.TimePickerTheme,
                    HeartDateSetListener(this@EditHeartActivity),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                datePickerDialog.show()
            }
        }
        mDataBinding.tvTime.apply {
            this.onClick {
                val calendar = Calendar.getInstance()
                // The final false asks for 12-hour mode, while the field written in setupViews
                // uses the 0–23 hour.
                val timePickerDialog = TimePickerDialog(
                    this@EditHeartActivity,
                    R.style.TimePickerTheme,
                    HeartTimeSetListener(this@EditHeartActivity),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    false
                )
                timePickerDialog.show()
            }
        }
        mDataBinding.resultEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The watcher runs after every keystroke, so a partial value counts on its own:
                // typing 75 first sees 7, which is outside every band and changes nothing, then
                // 75, which picks the normal border and moves the seek bar to 75. Clearing the
                // field shows the toast.
                if (s != null && s.isNotEmpty()) {
                    // The border bands are 40–59 slow, 60–100 normal and 101–200 fast. Values
                    // outside 40–200 leave the background unchanged. In every band the seek bar
                    // shows the typed value.
                    if (s.toString().toInt() >= 40 && s.toString().toInt() < 60) {
                        mDataBinding.typeInfoLayout.setBackgroundResource(R.drawable.border_slow_heart_rate)
                        mDataBinding.seekBar.progress = s.toString().toInt()
                    } else if (s.toString().toInt() in 60..100) {
                        mDataBinding.typeInfoLayout.setBackgroundResource(R.drawable.border_normal_heart_rate)
                        mDataBinding.seekBar.progress = s.toString().toInt()
                    } else if (s.toString().toInt() in 101..200) {
                        mDataBinding.typeInfoLayout.setBackgroundResource(R.drawable.border_fast_heart_rate)
                        mDataBinding.seekBar.progress = s.toString().toInt()
                    }
                } else {
                    Toast.makeText(
                        this@EditHeartActivity,
                        this@EditHeartActivity.getString(R.string.please_input_a_valid_value),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mDataBinding.tvSave.apply {
            this.onClick {
                // Empty input gets a toast and leaves the record untouched.
                if (mDataBinding.resultEdit.text.toString().isNotEmpty() && mDataBinding.resultEdit.text.toString() != "") {
                    val inputValue = mDataBinding.resultEdit.text.toString().toInt()
                    // Save only accepts 40–200; for example 35 or 250 shows the toast, and nothing
                    // is written or navigated.
                    if (inputValue in 40..200) {
                        // 1 = slow, 2 = normal, 3 = fast heart rate
                        when {
                            // Because of the range check above, this branch covers 40–59 only; for
                            // example 120 falls to the third branch and stores keyType 3.
                            inputValue < 60 -> {
                                heartRecord?.keyType = 1
                            }
                            inputValue in 60..100 -> {
                                heartRecord?.keyType = 2
                            }
                            inputValue in 101..200 -> {
                                heartRecord?.keyType = 3
                            }
                        }
                        // The field is parsed again here and gives the same number as inputValue.
                        heartRecord?.bpm = mDataBinding.resultEdit.text.toString().toInt()
                        // Date and time are stored as the displayed text, which is day/month/year
                        // and hour:minute as setupViews writes them, unless a picker listener
                        // changed the fields.
                        heartRecord?.date = mDataBinding.tvDate.text.toString()
                        heartRecord?.time = mDataBinding.tvTime.text.toString()
                        // dateCreate is derived from the same date text by DateParser.
                        heartRecord?.dateCreate =
                            DateParser.parseDate(mDataBinding.tvDate.text.toString())
                        // If heartRecord is null nothing is written, but returnToSource still
                        // runs. The database allows main-thread queries, so this update runs right
                        // here in the click handler.
                        heartRecord?.let { it1 -> database?.getHeartRecordDao()?.updateItem(it1) }
                        returnToSource()
                    } else {
                        Toast.makeText(
                            this@EditHeartActivity,
                            this@EditHeartActivity.getString(R.string.please_input_a_valid_value),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        this@EditHeartActivity,
                        this@EditHeartActivity.getString(R.string.please_input_a_valid_value),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        mDataBinding.toolbarEdit.findViewById<ImageView>(R.id.iv_back).apply {
            this.onClick {
                // The toolbar back arrow only finishes. It skips the navigation that system back
                // does through returnToSource.
                finish()
            }
        }
    }

    override fun setupViews() {
        // The banner is shown and loaded only when a network is available; otherwise its view is
        // removed from layout.
        if (this.isNetworkAvailable()) {
            mDataBinding.bannerView.visibility = View.VISIBLE
            AdManager.getInstance().showBanner(
                this,
                this.getString(R.string.banner_all)
            )
        } else {
            mDataBinding.bannerView.visibility = View.GONE
        }
        mDataBinding.toolbarEdit.findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        mDataBinding.toolbarEdit.findViewById<TextView>(R.id.tv_title).text = getString(R.string.edit)
        mDataBinding.toolbarEdit.findViewById<TextView>(R.id.tv_history).visibility = View.GONE
        mDataBinding.toolbarEdit.findViewById<TextView>(R.id.tv_delete).visibility = View.VISIBLE
        mDataBinding.toolbarEdit.findViewById<ImageView>(R.id.iv_view).visibility = View.VISIBLE

        // Build the shared database instance on first use
        if (AppDatabase.instance == null) {
            // allowMainThreadQueries is what lets the Save handler call the DAO directly on the UI
            // thread.
            synchronized(AppDatabase::class) {
                AppDatabase.instance = Room.databaseBuilder(this.applicationContext, AppDatabase::class.java, "AppDatabase")
                    .allowMainThreadQueries().build()
            }
        }
        database = AppDatabase.instance
        // If both screen extras are present, the history one wins.
        sourceScreen = if (intent.getStringExtra("SCREEN_HISTORY") != null) {
            intent.getStringExtra("SCREEN_HISTORY")!!
        } else if (intent.getStringExtra("SCREEN_TRACKER") != null) {
            intent.getStringExtra("SCREEN_TRACKER")!!
        } else {
            ""
        }
        // The tracker record extra is checked before the history one.
        heartRecord = if (intent.getParcelableExtra<Parcelable>("RECORD_HEART_TRACKER") != null) {
            intent.getParcelableExtra("RECORD_HEART_TRACKER")
        } else if (intent.getParcelableExtra<Parcelable>("RECORD_HEART_HISTORY") != null) {
            intent.getParcelableExtra("RECORD_HEART_HISTORY")
        } else {
            null
        }
        val calendar = Calendar.getInstance()
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, hence the +1.
        val month: Int = calendar.get(Calendar.MONTH) + 1
        val year: Int = calendar.get(Calendar.YEAR)
        // Zero-pad single-digit day and month
        if (month > 9 && day > 9) {
            mDataBinding.tvDate.text = "$day/$month/$year"
        } else if (month > 9 && day < 10) {
            mDataBinding.tvDate.text = "0$day/$month/$year"
        } else if (month < 10 && day > 9) {
            mDataBinding.tvDate.text = "$day/0$month/$year"
        } else {
            mDataBinding.tvDate.text = "0$day/0$month/$year"
        }
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // Zero-pad single-digit hour and minute
        if (hour < 10 && minute > 9) {
            mDataBinding.tvTime.text = "0$hour:$minute"
        } else if (hour > 9 && minute < 10) {
            mDataBinding.tvTime.text = "$hour:0$minute"
        } else if (hour < 10 && minute < 10) {
            mDataBinding.tvTime.text = "0$hour:0$minute"
        } else {
            mDataBinding.tvTime.text = "$hour:$minute"
        }
        // This setText also passes through the text watcher if it is already attached.
        mDataBinding.resultEdit.setText(heartRecord?.bpm.toString())
        // Unlike the watcher, these bands are open-ended: 30 gets the slow border and 220 the fast
        // one.
        if (heartRecord?.bpm!! < 60) {
            mDataBinding.typeInfoLayout.setBackgroundResource(R.drawable.border_slow_heart_rate)
        } else if (heartRecord?.bpm!! in 60..100) {
            mDataBinding.typeInfoLayout.setBackgroundResource(R.drawable.border_normal_heart_rate)
        } else {
            mDataBinding.typeInfoLayout.setBackgroundResource(R.drawable.border_fast_heart_rate)
        }
        mDataBinding.seekBar.progress = heartRecord?.bpm!!
        // The seek bar only displays the value. It follows typing through the watcher and cannot
        // be dragged.
        mDataBinding.seekBar.isEnabled = false
    }

    /**
     * Reopens the screen whose extra set sourceScreen and passes a flag telling it which pager to
     * show. If neither extra was given, sourceScreen is "", which never equals a null extra, so
     * only finish runs.
     */
    fun returnToSource() {
        if (sourceScreen == intent.getStringExtra("SCREEN_HISTORY")) {
            val bundle = Bundle()
            bundle.putInt("key_show_viewpager_history", 1)
            navigateTo(HistoryBloodActivity::class.java, bundle)
        }
        if (sourceScreen == intent.getStringExtra("SCREEN_TRACKER")) {
            val bundle = Bundle()
            bundle.putInt("key_show_viewpager_main", 1)
            // Only the main screen also gets add_record set to true.
            bundle.putBoolean("add_record", true)
            navigateTo(MainActivity::class.java, bundle)
        }
        // finish runs after any navigation, so this edit screen is not left on the back stack.
        finish()
    }

}
