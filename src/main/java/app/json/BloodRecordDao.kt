package app.json

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.health.model.RecordBloodModel

/**
 * Blood records: delete by id, the count, every record oldest first with its dates (the chart),
 * newest first (history and the tracker filter), the newest three (the tracker list) and the averages.
 */
@Dao
interface BloodRecordDao {
    @Query("DELETE FROM RecordBloodModel WHERE recordId = :id")
    fun deleteById(id: Int)
    @get:Query("SELECT COUNT(*) FROM RecordBloodModel")
    val count: Int
    @Query("SELECT * FROM RecordBloodModel ORDER BY dateCreate, recordId")
    fun getAllRecords(): MutableList<RecordBloodModel>
    @Query("SELECT recordDate FROM RecordBloodModel ORDER BY dateCreate, recordId")
    fun getAllDates(): MutableList<String>
    @get:Query("SELECT * FROM RecordBloodModel ORDER BY dateCreate DESC, recordId DESC LIMIT 3")
    val latestRecords: MutableList<RecordBloodModel>

    @Query("SELECT * FROM RecordBloodModel ORDER BY dateCreate DESC, recordId DESC")
    fun getHistory(): MutableList<RecordBloodModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRecord(model: RecordBloodModel)
    @Delete
    fun removeRecord(model: RecordBloodModel)
    @Query("SELECT AVG(systolic) FROM RecordBloodModel")
    fun getAvgSystolic(): Int
    @Query("SELECT AVG(diastolic) FROM RecordBloodModel")
    fun getAvgDiastolic(): Int
    @Query("SELECT AVG(pulse) FROM RecordBloodModel")
    fun getAvgPulse(): Int
}
