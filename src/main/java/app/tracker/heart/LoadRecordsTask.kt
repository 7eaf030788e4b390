/*
 * Loads the three newest heart records, newest first, into the view model's records.
 */
package app.tracker.heart

import com.solvatra.healthrate.bptracker.database.AppDatabase

class LoadRecordsTask(
    val viewModel: TrackerHeartPressureViewModel,
    val database: AppDatabase
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.records = database.getHeartRecordDao().getLatestRecords()
    }
}
