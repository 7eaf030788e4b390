/*
 * Lets the user type in a reading with a date and time, then passes the value to a result dialog.
 * setupViews fills the date and time fields with the current moment as zero-padded text.
 * observeData attaches listeners that open the date and time pickers, check the entered number and
 * either open HeartRateInputDialog or show a toast.
 */
package com.solvatra.healthrate.bptracker.ui.add_manually

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.ads.display.AdManager
import app.ui.binding.AddManuallyBloodBinding
import app.dialog.HeartRateInputDialog
import app.ui.addmanually.AddManuallyViewModel
import app.ui.addmanually.DateSetListener
import app.ui.addmanually.NavigateToMainAction
import app.ui.addmanually.TimeSetListener
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.util.canShowAds
import app.util.onClick
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.ui.new_record_heart.NewRecordsHeartsActivity
import java.util.Calendar
import kotlin.reflect.KClass

class AddManuallyBloodActivity : BaseActivity<AddManuallyViewModel, AddManuallyBloodBinding>() {


    @SuppressLint("Recycle")
    override fun observeData() {
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_back).onClick {
            this.onBackPressed()
        }
        // The picker opens on today's date, and the month stays zero-based because
        // DatePickerDialog expects it that way. The chosen date goes to DateSetListener, which
        // receives this activity.
        mDataBinding.tvDate.onClick {
            val c = Calendar.getInstance()
            val day = c.get(Calendar.DAY_OF_MONTH)
            val month = c.get(Calendar.MONTH)
            val year = c.get(Calendar.YEAR)

            val dpd = DatePickerDialog(this,R.style.TimePickerTheme,DateSetListener(this), year, month, day)
            dpd.show()
        }

        mDataBinding.tvTime.onClick {
            val c = Calendar.getInstance()
            val hour = c.get(Calendar.HOUR_OF_DAY)
            val minute = c.get(Calendar.MINUTE)
            // Passing false for is24HourView gives an AM/PM picker, while setupViews writes the
            // starting time in 24-hour form.
            val timePickerDialog = TimePickerDialog(
                this,
                R.style.TimePickerTheme,
                TimeSetListener(this), hour, minute, false
            )
            timePickerDialog.show()
        }
        mDataBinding.tvCalculate.onClick {
            val textResult = mDataBinding.tvResult.text
            val result = textResult.trim().toString()
            val textDate = mDataBinding.tvDate.text.toString()
            val textTime = mDataBinding.tvTime.text.toString()
            // Only trimmed text between 40 and 200 inclusive opens the dialog, so " 80 " is
            // accepted. Empty text, text that is no number and values like 39 or 201 show the
            // toast instead.
            if (!result.isNullOrEmpty() && result.toIntOrNull() in 40..200) {
                // toInt cannot fail here because toIntOrNull has already produced a value in
                // range. The dialog receives the date and time texts exactly as the fields show
                // them.
                resultDialog = HeartRateInputDialog(
                    this,
                    true,
                    result.toInt(), textDate, textTime, NavigateToMainAction(this)
                )
                resultDialog?.show()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.please_input_a_valid_value),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Keeps the last dialog shown reachable from the activity after the click handler returns. It
     * is null until the first valid calculation.
     */
    var resultDialog: HeartRateInputDialog? = null

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title).text =
            getString(R.string.add_manually)
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_view).visibility = View.VISIBLE
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_history).visibility = View.GONE

        // The banner is shown only when canShowAds is true. Otherwise the container is hidden and
        // takes no space.
        if (canShowAds()) {
            mDataBinding.adContainer.visibility = View.VISIBLE
            val adsManager = AdManager.getInstance()
            adsManager.showBanner(this,getString(R.string.banner_all))
        } else {
            mDataBinding.adContainer.visibility = View.GONE
        }

        val calendar = Calendar.getInstance()
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH counts from 0, so 1 is added for display; January becomes 1.
        val month = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]
        // Each branch pads a day or month below 10 with a leading zero. Day 5 in November gives
        // "05/11/" followed by the year, and day 12 in March gives "12/03/". Days run from 1 and
        // months from 1 to 12, so the four branches cover every case.
        if (month > 9 && day > 9) {
            mDataBinding.tvDate.text = "$day/$month/$year"
        } else if (month > 9 && day < 10) {
            mDataBinding.tvDate.text = "0$day/$month/$year"
        } else if (month < 10 && day > 9) {
            mDataBinding.tvDate.text = "$day/0$month/$year"
        } else {
            mDataBinding.tvDate.text = "0$day/0$month/$year"
        }

        //Time
        val currentHours = calendar[Calendar.HOUR_OF_DAY]
        val currentMinute = calendar[Calendar.MINUTE]

        //time
        if (currentHours < 10 && currentMinute > 9) {
            mDataBinding.tvTime.text = "0$currentHours:$currentMinute"
        } else if (currentHours > 9 && currentMinute < 10) {
            mDataBinding.tvTime.text = "$currentHours:0$currentMinute"
        } else if (currentHours < 10 && currentMinute < 10) {
            mDataBinding.tvTime.text = "0$currentHours:0$currentMinute"
        } else {
            mDataBinding.tvTime.text = "$currentHours:$currentMinute"
        }
    }

    /**
     * The toolbar back icon calls this method as well, so both ways out open
     * NewRecordsHeartsActivity with FLAG_ACTIVITY_CLEAR_TOP before finishing this screen. The flag
     * clears any activities above an existing copy of that screen.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, NewRecordsHeartsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_add_manually

    override fun getViewModelClass() = AddManuallyViewModel::class.java

    override fun prepare() {

    }

    override fun attachFragment(fragment: BaseFragment<*, *>) {
    }

    override fun navigateTo(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
    }
}
