package app.ui.history.blood

import com.solvatra.healthrate.bptracker.database.AppDatabase

class BloodHistoryLoadTask(private val viewModel: BloodHistoryViewModel,private val db: AppDatabase) : suspend () -> Unit {
    override suspend fun invoke(){
        // recordsLiveData is not updated here; BloodHistoryResultAction publishes the list.
        viewModel.records = db.getRecordDao().getHistory()
    }
}
