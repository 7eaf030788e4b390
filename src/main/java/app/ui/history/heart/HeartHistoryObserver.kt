/*
 * Forwards every heart record list that LiveData emits to the fragment's adapter, and ignores the
 * update while the adapter is null.
 */
package app.ui.history.heart

import androidx.lifecycle.Observer
import app.health.model.RecordHeartModel
import com.solvatra.healthrate.bptracker.ui.history.heart.HeartHistoryBloodFragment

class HeartHistoryObserver(private val fragment: HeartHistoryBloodFragment) :
    Observer<List<RecordHeartModel>> {
    override fun onChanged(
        recordHeartModels: List<RecordHeartModel>?
    ) {
        fragment.adapter?.setItems(recordHeartModels as MutableList<RecordHeartModel>)
    }
}
