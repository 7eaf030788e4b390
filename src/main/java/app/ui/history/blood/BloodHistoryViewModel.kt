/*
 * Holds a plain list of blood records and a LiveData that starts with its own separate empty list.
 */
package app.ui.history.blood

import androidx.lifecycle.MutableLiveData
import app.health.model.RecordBloodModel
import app.ui.base.BaseViewModel

class BloodHistoryViewModel (): BaseViewModel() {
    var records: MutableList<RecordBloodModel> = ArrayList();
    var recordsLiveData: MutableLiveData<MutableList<RecordBloodModel>> = MutableLiveData(ArrayList())
}
