package app.ui.history.heart

import com.solvatra.healthrate.bptracker.database.AppDatabase

class HeartHistoryLoadCoroutine(private val viewModel: HeartHistoryViewModel,private val db: AppDatabase) : suspend () -> Unit {
    override suspend fun invoke(){
        // recordsLiveData is not updated here; HeartHistoryResultLambda publishes the list.
        viewModel.records = db.getSettingDao().getHistory()
    }
}
