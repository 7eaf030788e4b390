package app.ui.tracker.blood

import androidx.lifecycle.MutableLiveData
import app.health.model.RecordBloodModel
import app.ui.base.BaseViewModel

/**
 * Both fields start empty, so observers never receive null before the first load.
 */
class BloodTrackerViewModel: BaseViewModel() {
    var recordsLiveData: MutableLiveData<List<RecordBloodModel>> = MutableLiveData(ArrayList())
    var records: List<RecordBloodModel> = ArrayList()
}
