package app.tracker.heart.viewmodel

import com.solvatra.healthrate.bptracker.database.AppDatabase

class LoadRecordsCoroutine(
    val viewModel: TrackerHeartPressureViewModel,
    val database: AppDatabase
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Fills records only; recordsLiveData stays unchanged, so observers are not notified here.
        viewModel.records = database.getSettingDao().getAllRecords()
    }
}
