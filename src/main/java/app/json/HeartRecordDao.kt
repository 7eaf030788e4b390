package app.json

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.health.model.RecordHeartModel

/**
 * Heart records: delete by id, the count, every record oldest first with its dates (the chart),
 * history newest first, the newest three (the tracker list), and the average, max and min bpm.
 */
@Dao
interface HeartRecordDao {
    @Query("DELETE FROM RecordHeartModel WHERE recordId = :id")
    fun deleteById(id: Int)
    @get:Query("SELECT COUNT(*) FROM RecordHeartModel")
    val count: Int
    @get:Query("SELECT * FROM RecordHeartModel ORDER BY dateCreate, recordId")
    val recordList: MutableList<RecordHeartModel>
    @get:Query("SELECT date FROM RecordHeartModel ORDER BY dateCreate, recordId")
    val labelList: MutableList<String>
    @Query("SELECT * FROM RecordHeartModel ORDER BY dateCreate DESC, recordId DESC")
    fun getHistory(): MutableList<RecordHeartModel>
    @Query("SELECT * FROM RecordHeartModel ORDER BY dateCreate DESC, recordId DESC LIMIT 3")
    fun getLatestRecords(): MutableList<RecordHeartModel>
    @get:Query("SELECT MAX(bpm) FROM RecordHeartModel")
    val maxBpm: Int
    @Insert
    fun insertItem(model: RecordHeartModel)
    @Update
    fun updateItem(model: RecordHeartModel)
    @get:Query("SELECT MIN(bpm) FROM RecordHeartModel")
    val minBpm: Int
    @get:Query("SELECT AVG(bpm) FROM RecordHeartModel")
    val avgBpm: Int
}
