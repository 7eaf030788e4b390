/*
 * Shows a measured heart rate, classifies it as slow, normal or fast, and saves it as a heart
 * record on request. initViews sets the border, status text and progress for the bpm and stores
 * the category in heartRateType. The save button then inserts a RecordHeartModel through the
 * database fetched in prepareDialog and calls onSaveData. The help icon opens a
 * HeartRateInfoDialog on top of this dialog.
 */
package app.dialog

import android.app.Activity
import app.health.model.RecordHeartModel
import app.ui.base.BaseDialog
import app.util.WindowUtils
import app.util.applyLanguage
import app.util.onClick
import app.ui.binding.DialogCalculateHeartRateBinding
import app.utils.DateParser
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.database.AppDatabase

class HeartRateInputDialog(
    private val activity: Activity,
    cancelable: Boolean,
    private val heartRate: Int,
    private val date: String,
    private val time: String,
    private val onSaveData: () -> Unit
) : BaseDialog<DialogCalculateHeartRateBinding>(activity, cancelable) {

    // 1 = slow, 2 = normal, 3 = fast
    private var heartRateType: Int = 1
    /**
     * Stays null until prepareDialog assigns it. While it is null, the save button skips the
     * insert but still calls onSaveData.
     */
    private var database: AppDatabase? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_calculate_heart_rate
    }

    override fun prepareDialog() {
        applyLanguage(activity)
        database = AppDatabase.getInstance(activity)
    }

    override fun bindListeners() {
        mDataBinding.ivHelp.onClick {
            HeartRateInfoDialog(activity, cancelable).show()
        }

        mDataBinding.tvRecalculate.onClick {
            dismiss()
        }

        mDataBinding.tvSaveData.onClick {
            // The stored type is whatever text tvStatus shows, which is the localized label set in
            // initViews. keyType carries the numeric category, and dateCreate is derived from the
            // date string by DateParser.parseDate.
            database?.getHeartRecordDao()?.insertItem(
                RecordHeartModel(
                    0,
                    bpm = heartRate,
                    date = date,
                    time = time,
                    dateCreate = DateParser.parseDate(date),
                    type = mDataBinding.tvStatus.text.toString(),
                    keyType = heartRateType
                )
            )
            // Runs after the insert call returns. The dialog itself is not dismissed here.
            onSaveData()
        }
    }

    override fun initViews() {
        window?.attributes?.width = (WindowUtils.screenWidth(activity) * 0.9).toInt()

        // Below 60 is slow, 60 through 100 inclusive is normal, and above 100 is fast. For
        // example, 100 bpm gives type 2 and 101 gives type 3.
        when {
            heartRate < 60 -> {
                mDataBinding.viewBorder.setBackgroundResource(R.drawable.border_slow_heart_rate)
                mDataBinding.tvStatus.text = activity.getString(R.string.slow)
                // Progress is the raw bpm, so the bar's maximum from the layout sets the scale.
                // ProgressBar clamps values above that maximum.
                mDataBinding.pbHeartRate.progress = heartRate
                heartRateType = 1
            }
            heartRate <= 100 -> {
                mDataBinding.viewBorder.setBackgroundResource(R.drawable.border_normal_heart_rate)
                mDataBinding.tvStatus.text = activity.getString(R.string.normal)
                mDataBinding.pbHeartRate.progress = heartRate
                heartRateType = 2
            }
            else -> {
                mDataBinding.viewBorder.setBackgroundResource(R.drawable.border_fast_heart_rate)
                mDataBinding.tvStatus.text = activity.getString(R.string.fast)
                mDataBinding.pbHeartRate.progress = heartRate
                heartRateType = 3
            }
        }

        mDataBinding.pbHeartRate.isEnabled = false
    }
}
