/*
 * Holds heart records both as a plain list and as an observable LiveData, each starting empty.
 */
package app.tracker.heart

import androidx.lifecycle.MutableLiveData
import app.health.model.RecordHeartModel
import app.ui.base.BaseViewModel

class TrackerHeartPressureViewModel : BaseViewModel() {
    var records: List<RecordHeartModel> = mutableListOf()
    var recordsLiveData: MutableLiveData<List<RecordHeartModel>> = MutableLiveData(mutableListOf())

}
