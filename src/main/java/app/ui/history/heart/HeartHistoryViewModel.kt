/*
 * Keeps a plain list of heart records and a LiveData that starts with its own separate empty list.
 */
package app.ui.history.heart

import androidx.lifecycle.MutableLiveData
import app.health.model.RecordHeartModel
import app.ui.base.BaseViewModel

class HeartHistoryViewModel (): BaseViewModel() {
    var records: MutableList<RecordHeartModel> = ArrayList();
    var recordsLiveData: MutableLiveData<MutableList<RecordHeartModel>> = MutableLiveData(ArrayList())


}
