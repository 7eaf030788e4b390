/*
 * Hands each new list of blood records from LiveData to the history fragment's adapter, and drops
 * the update while the adapter is null.
 */
package app.ui.history.blood

import androidx.lifecycle.Observer
import app.health.model.RecordBloodModel
import com.solvatra.healthrate.bptracker.ui.history.blood.BloodPressureHistoryFragment

class BloodHistoryObserver(private val fragment: BloodPressureHistoryFragment) :
    Observer<List<RecordBloodModel>> {
    override fun onChanged(
        recordBloodModels: List<RecordBloodModel>?
    ) {
        fragment.adapter?.setItems(recordBloodModels as MutableList<RecordBloodModel>)
    }
}
