package app.ui.tracker.blood

import android.content.Context
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.health.model.RecordBloodModel
import app.ui.base.BaseViewModel
import app.utils.widget.executeAsyncTask
import com.solvatra.healthrate.bptracker.database.AppDatabase

/**
 * Both fields start empty, so observers never receive null before the first load.
 */
class BloodTrackerViewModel: BaseViewModel() {
    var recordsLiveData: MutableLiveData<List<RecordBloodModel>> = MutableLiveData(ArrayList())
    var records: List<RecordBloodModel> = ArrayList()

    /**
     * Shows the progress bar, reads the newest records in the background, then hides the bar and
     * publishes them. Runs in the lifecycle scope of context, which must be a LifecycleOwner.
     */
    fun loadRecords(context: Context, database: AppDatabase, progressBar: ProgressBar) {
        (context as LifecycleOwner).lifecycleScope.executeAsyncTask(
            ShowProgressTask(progressBar),
            LoadRecordsTask(this, database),
            HideProgressAction(progressBar, this)
        )
    }
}
