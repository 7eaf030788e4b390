/*
 * Holds the camera permission flag as LiveData, false until set.
 */
package app.heartrate.measure.start

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel

class StartMeasureViewModel : BaseViewModel() {
    var permissionState = MutableLiveData(false)
}
