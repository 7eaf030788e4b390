package app.ui.history.heart

import com.solvatra.healthrate.bptracker.database.AppDatabase

class HeartHistoryLoadTask(private val viewModel: HeartHistoryViewModel,private val db: AppDatabase) : suspend () -> Unit {
    override suspend fun invoke(){
        // recordsLiveData is not updated here; HeartHistoryResultAction publishes the list.
        viewModel.records = db.getHeartRecordDao().getHistory()
    }
}
