package app.ui.tracker.blood

import android.view.View
import androidx.lifecycle.Observer
import app.health.model.RecordBloodModel
import com.solvatra.healthrate.bptracker.ui.main.tabs.tracker.blood.TrackerBloodPressureFragment

/**
 * Pushes new records into the adapter and toggles the view-all button.
 */
class BloodDataObserver(private val fragment: TrackerBloodPressureFragment) :
    Observer<List<RecordBloodModel>> {
    override fun onChanged(records: List<RecordBloodModel>) {
        fragment.adapter?.setItems(records)
        // database must be set before the first change arrives, or !! throws. With count 4 the
        // button shows; with 3 it hides.
        if (fragment.database!!.getRecordDao().count > 3) {
            fragment.dataBinding.llHistory.visibility = View.VISIBLE
        } else {
            fragment.dataBinding.llHistory.visibility = View.GONE
        }
    }
}
