package app.tracker.heart

import android.view.View
import androidx.lifecycle.Observer
import app.health.model.RecordHeartModel

class HeartDataObserver (val fragment: HeartTrackerFragment) : Observer<List<RecordHeartModel>> {
    /**
     * appDatabase must already be set, or !! throws. The history row shows only when count is
     * above 3.
     */
    override fun onChanged(records: List<RecordHeartModel>) {
        fragment.heartAdapter?.setItems(records)
        if (fragment.appDatabase!!.getHeartRecordDao().count > 3) {
            fragment.dataBinding.llHistory.visibility = View.VISIBLE
        } else {
            fragment.dataBinding.llHistory.visibility = View.GONE
        }
    }
}
