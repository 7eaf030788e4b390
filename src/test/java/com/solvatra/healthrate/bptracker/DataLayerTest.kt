/*
 * Exercises the record, heart and tag DAOs and the preference manager directly, without any
 * screen. Each test gets a fresh database singleton from AppDatabase.getInstance and closes it
 * afterwards. The expectations pin the ordering rules: plain lists by creation time ascending,
 * history newest first, and the latest lists as the first three of history.
 */
package com.solvatra.healthrate.bptracker

import android.content.Context
import app.bp.tracker.core.data.AppDataManager
import app.bp.tracker.core.data.prefs.SharedPreferencesHelper
import app.health.model.RecordBloodModel
import app.health.model.RecordHeartModel
import app.health.model.TagModel
import com.solvatra.healthrate.bptracker.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var context: Context
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        context = RuntimeEnvironment.getApplication()
        // Clearing the singleton first makes getInstance build a new database rather than return
        // one left over from another test.
        AppDatabase.instance = null
        db = AppDatabase.getInstance(context)!!
    }

    @After
    fun close() {
        db.close()
        AppDatabase.instance = null
    }

    /**
     * created fills both the sort key and the date label, so 3 gives "03/12/2026"; the label has
     * two digits only for values 0 to 9.
     */
    private fun blood(sys: Int, dia: Int, pulse: Int, created: Long, tags: ArrayList<TagModel> = arrayListOf()) =
        RecordBloodModel(0, sys, dia, pulse, "#00C57E", 2, "2026", "0$created/12/2026", "10:00", created, "Normal", tags)

    private fun heart(bpm: Int, created: Long) = RecordHeartModel(0, bpm, "0$created/12/2026", "10:00", created, "Normal", 2)

    @Test
    fun bloodRecordsAreListedCountedAveragedUpdatedAndDeletedOnAFile() {
        val dao = db.getRecordDao()
        assertEquals(0, dao.count)
        // An empty table averages to 0.
        assertEquals(0, dao.getAvgSystolic())
        dao.addRecord(blood(120, 80, 70, 1, arrayListOf(TagModel("Left", true))))
        dao.addRecord(blood(140, 90, 80, 3))
        dao.addRecord(blood(130, 85, 60, 2))
        dao.addRecord(blood(110, 70, 90, 4))

        assertTrue(context.getDatabasePath("AppDatabase").length() > 0)
        assertEquals(4, dao.count)
        // Inserted with created 1, 3, 2, 4 and listed by created ascending: 120, 130, 140, 110.
        assertEquals(listOf(120, 130, 140, 110), dao.getAllRecords().map { it.systolic })
        assertEquals(listOf("01/12/2026", "02/12/2026", "03/12/2026", "04/12/2026"), dao.getAllDates())
        // History is newest first, and latestRecords is its first three.
        assertEquals(listOf(110, 140, 130, 120), dao.getHistory().map { it.systolic })
        assertEquals(listOf(110, 140, 130), dao.latestRecords.map { it.systolic })
        // Averages are integers: diastolic (80+90+85+70)/4 = 81.25 reads 81.
        assertEquals(125, dao.getAvgSystolic())
        assertEquals(81, dao.getAvgDiastolic())
        assertEquals(75, dao.getAvgPulse())
        assertEquals(listOf(TagModel("Left", true)), dao.getAllRecords()[0].tagNote)

        val edited = dao.getAllRecords()[0].copy(systolic = 150)
        // The copy keeps the stored recordId, so adding it replaces the row and the count stays 4.
        dao.addRecord(edited)
        assertEquals(4, dao.count)
        assertEquals(listOf(150, 130, 140, 110), dao.getAllRecords().map { it.systolic })

        dao.deleteById(edited.recordId)
        assertEquals(listOf(130, 140, 110), dao.getAllRecords().map { it.systolic })
    }

    @Test
    fun heartRecordsAreListedWithTheirAverageMaxMinUpdatedAndDeleted() {
        val dao = db.getHeartRecordDao()
        // With no rows, the average, max and min all read 0.
        assertEquals(listOf(0, 0, 0), listOf(dao.avgBpm, dao.maxBpm, dao.minBpm))
        dao.insertItem(heart(72, 1))
        dao.insertItem(heart(110, 2))
        dao.insertItem(heart(55, 3))
        dao.insertItem(heart(90, 4))

        assertEquals(4, dao.count)
        // (72+110+55+90)/4 = 81.75 reads 81, so the average is cut off, not rounded.
        assertEquals(listOf(81, 110, 55), listOf(dao.avgBpm, dao.maxBpm, dao.minBpm))
        assertEquals(listOf(72, 110, 55, 90), dao.recordList.map { it.bpm })
        assertEquals(listOf("01/12/2026", "02/12/2026", "03/12/2026", "04/12/2026"), dao.labelList)
        assertEquals(listOf(90, 55, 110, 72), dao.getHistory().map { it.bpm })
        assertEquals(listOf(90, 55, 110), dao.getLatestRecords().map { it.bpm })

        val first = dao.recordList[0]
        // updateItem matches the row by recordId, and the row keeps its place in the list.
        dao.updateItem(first.copy(bpm = 65))
        assertEquals(listOf(65, 110, 55, 90), dao.recordList.map { it.bpm })

        dao.deleteById(first.recordId)
        assertEquals(listOf(110, 55, 90), dao.recordList.map { it.bpm })
    }

    @Test
    fun tagsComeNewestFirstAndAreDeletedByNameOrCleared() {
        val dao = db.getTagDao()
        // Cleared first, so only the three tags added here are listed.
        dao.clear()
        listOf("Left", "Right", "Diet").forEach { dao.addTag(TagModel(it)) }
        // Newest first: the last tag added comes out first.
        assertEquals(listOf("Diet", "Right", "Left"), dao.getTags().map { it.tagName })

        dao.deleteByName("Right")
        assertEquals(listOf("Diet", "Left"), dao.getTags().map { it.tagName })

        dao.clear()
        assertEquals(emptyList<TagModel>(), dao.getTags())
        listOf("Left", "Diet").forEach { dao.addTag(TagModel(it)) }
        // After a clear, re-added tags are again ordered newest first.
        assertEquals(listOf("Diet", "Left"), dao.getTags().map { it.tagName })
    }

    @Test
    fun preferencesAreReadUnderTheKeysTheScreensWrite() {
        val manager = AppDataManager(SharedPreferencesHelper(context, "BaseAndroidAA"))
        // A fresh preference file: no language chosen, the permission screen not yet shown, and
        // the attention dialog still due.
        assertFalse(manager.isLanguageSelected()!!)
        assertFalse(manager.isPermissionShown()!!)
        assertTrue(manager.shouldShowAttentionDialog())

        // The language choice is read from the MY_PRE file under nativeLanguage, not from the
        // manager's own file.
        context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit().putBoolean("nativeLanguage", true).apply()
        manager.setPermissionShown(true)
        manager.setShowAttentionDialog(false)
        manager.firstLaunchTime = 42L

        // A second manager on the same file reads back every value, so they are stored in the
        // file, not held in the first object.
        val again = AppDataManager(SharedPreferencesHelper(context, "BaseAndroidAA"))
        assertTrue(again.isLanguageSelected()!!)
        assertTrue(again.isPermissionShown()!!)
        assertFalse(again.shouldShowAttentionDialog())
        assertEquals(42L, again.firstLaunchTime)
    }
}
