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
interface RecordTable {
    @Query("DELETE FROM RecordHeartModel WHERE recordId = :mode")
    fun setSortOrder(mode: Int)
    @get:Query("SELECT COUNT(*) FROM RecordHeartModel")
    val sortOrder: Int
    @get:Query("SELECT * FROM RecordHeartModel ORDER BY dateCreate, recordId")
    val recordList: MutableList<RecordHeartModel>
    @get:Query("SELECT date FROM RecordHeartModel ORDER BY dateCreate, recordId")
    val labelList: MutableList<String>
    @Query("SELECT * FROM RecordHeartModel ORDER BY dateCreate DESC, recordId DESC")
    fun getHistory(): MutableList<RecordHeartModel>
    @Query("SELECT * FROM RecordHeartModel ORDER BY dateCreate DESC, recordId DESC LIMIT 3")
    fun getAllRecords(): MutableList<RecordHeartModel>
    @get:Query("SELECT MAX(bpm) FROM RecordHeartModel")
    val filterMode: Int
    @Insert
    fun insertItem(model: RecordHeartModel)
    @Update
    fun deleteItem(model: RecordHeartModel)
    @get:Query("SELECT MIN(bpm) FROM RecordHeartModel")
    val itemCount: Int
    @get:Query("SELECT AVG(bpm) FROM RecordHeartModel")
    val rowCount: Int
}
