/*
 * Declares the Room database for blood records, heart records and tags, with TagJsonConverter as
 * its type converter, and hands out one shared instance through getInstance.
 */
package com.solvatra.healthrate.bptracker.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.json.BloodRecordDao
import app.json.HeartRecordDao
import app.json.TagDao
import app.json.TagJsonConverter
import app.health.model.RecordBloodModel
import app.health.model.RecordHeartModel
import app.health.model.TagModel

@Database(
    entities = [RecordBloodModel::class, RecordHeartModel::class, TagModel::class], version = 1,
    exportSchema = false
)
@TypeConverters(TagJsonConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getRecordDao(): BloodRecordDao
    abstract fun getHeartRecordDao(): HeartRecordDao
    abstract fun getTagDao(): TagDao

    companion object {
        @Volatile
        var instance: AppDatabase? = null
        fun getInstance(context: Context): AppDatabase? {
            if (instance == null) {
                synchronized(AppDatabase::class) {
                    // Tags are read on the main thread during app start
                    if (instance == null) instance =
                        Room.databaseBuilder(
                            context.applicationContext,
                            AppDatabase::class.java,
                            "AppDatabase"
                        )
                            .allowMainThreadQueries()
                            .build()
                }
            }
            return instance
        }
    }

}
