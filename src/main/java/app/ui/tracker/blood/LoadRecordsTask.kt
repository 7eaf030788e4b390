/*
 * Suspend task that replaces the view model's records with the record DAO's latestRecords,
 * updating no LiveData.
 */
package app.ui.tracker.blood

import com.solvatra.healthrate.bptracker.database.AppDatabase

class LoadRecordsTask (val viewModel: BloodTrackerViewModel, val database: AppDatabase) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.records = database.getRecordDao().latestRecords
    }

}
