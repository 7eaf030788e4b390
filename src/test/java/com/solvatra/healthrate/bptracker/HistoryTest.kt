/*
 * Checks the history screen against records written straight into the database. threeOfEach()
 * stores three blood pressure and three heart records out of date order, and the tests read back
 * the two tabs' lists row by row. Rows are reached through row(), which scrolls and idles before
 * asking the RecyclerView for the holder, since only laid-out rows have one. tab<F>() finds the
 * one attached fragment of a type and returns its view, so the pager must have created both tabs.
 * The tests cover ordering, the three-record "view all" limit, the edit icons and an empty
 * database.
 */
package com.solvatra.healthrate.bptracker

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.health.model.RecordBloodModel
import app.health.model.RecordHeartModel
import com.solvatra.healthrate.bptracker.ui.edit_tracker.EditBloodPressureActivity
import com.solvatra.healthrate.bptracker.ui.edit_tracker.heart.EditHeartActivity
import com.solvatra.healthrate.bptracker.ui.history.HistoryBloodActivity
import com.solvatra.healthrate.bptracker.ui.history.blood.BloodPressureHistoryFragment
import com.solvatra.healthrate.bptracker.ui.history.heart.HeartHistoryBloodFragment
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest : AppFlow() {

    /**
     * The date string puts a 0 before the day, so day must be 1..9 to give two digits; the day
     * number is also stored as the long field after the time.
     */
    private fun blood(sys: Int, day: Int) = app.database!!.getRecordDao().addRecord(
        RecordBloodModel(0, sys, 80, 70, "#00C57E", 2, "2026", "0$day/05/2026", "10:00", day.toLong(), "", arrayListOf()))

    private fun heart(bpm: Int, day: Int) =
        app.database!!.getHeartRecordDao().insertItem(RecordHeartModel(0, bpm, "0$day/05/2026", "08:30", day.toLong(), "", 2))

    /** Three of each kind, stored out of date order. */
    private fun threeOfEach() {
        // Inserted as days 1, 3, 2, so a newest-first list must sort rather than keep insertion
        // order: blood reads 140, 130, 120 and heart reads 55, 110, 72.
        blood(120, 1); blood(140, 3); blood(130, 2)
        heart(72, 1); heart(55, 3); heart(110, 2)
    }

    /** The blood page's "view all" (the heart page has one too). */
    private fun MainActivity.viewAll() = (findViewById<View>(R.id.rv_records).parent as View).findViewById<View>(R.id.ll_history)

    private fun toHistory(main: MainActivity): HistoryBloodActivity {
        click(main.findViewById(R.id.tv_history))
        return follow(main) as HistoryBloodActivity
    }

    /** A history tab's view (both tabs hold a rcl_history). */
    private inline fun <reified F : Fragment> Activity.tab(): View =
        (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()

    private fun View.rows() = findViewById<RecyclerView>(R.id.rcl_history)

    /** The row at [position], scrolled to as a user would. */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        idle()
        // findViewHolderForAdapterPosition gives null for a row that is not laid out; the scroll
        // and idle above make sure it is.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Walks every adapter position, so the result has one text per item, including items that
     * start off screen.
     */
    private fun RecyclerView.column(id: Int) = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }

    private fun Activity.pager() = findViewById<ViewPager>(R.id.view_pager)

    @Test
    fun historyListsEachKindNewestFirstAndBackReturnsToMain() {
        threeOfEach()
        val main = toMain()
        // With exactly three blood records the view-all link stays hidden; the next test shows
        // that a fourth makes it usable.
        assertEquals(View.GONE, main.viewAll().visibility)
        val history = toHistory(main)
        assertEquals(history.getString(R.string.history), history.text(R.id.tv_title))
        // The history screen reuses the layout but hides its own history link.
        assertEquals(View.GONE, history.findViewById<View>(R.id.tv_history).visibility)
        assertEquals(0, history.pager().currentItem)

        val blood = history.tab<BloodPressureHistoryFragment>()
        assertEquals(listOf("140", "130", "120"), blood.rows().column(R.id.tv_systolic))
        assertEquals(View.GONE, blood.findViewById<View>(R.id.scroll_view).visibility)
        click(history.findViewById(R.id.relay_heart))
        assertEquals(1, history.pager().currentItem)
        // The selected heart tab is marked by this colour on its label.
        assertEquals(history.getColor(R.color.color_0069C8), history.findViewById<TextView>(R.id.tv_heart).currentTextColor)
        assertEquals(listOf("55", "110", "72"), history.tab<HeartHistoryBloodFragment>().rows().column(R.id.subtitle_text))

        click(history.findViewById(R.id.iv_back))
        assertTrue(history.isFinishing)
        assertTrue(follow(history) is MainActivity)
    }

    @Test
    fun viewAllPastThreeRecordsOpensTheWholeHistoryInsteadOfMain() {
        threeOfEach()
        // A fourth and newest record pushes the count past three.
        blood(150, 4)
        val main = toMain()
        click(main.viewAll())
        // View-all finishes Main instead of stacking the history on top of it.
        assertTrue(main.isFinishing)
        val history = follow(main) as HistoryBloodActivity
        assertEquals(listOf("150", "140", "130", "120"), history.tab<BloodPressureHistoryFragment>().rows().column(R.id.tv_systolic))
    }

    @Test
    fun aRowsEditIconOpensItsEditScreenAndEditingAHeartRecordComesBackToTheHeartTab() {
        threeOfEach()
        val history = toHistory(toMain())
        click(history.tab<BloodPressureHistoryFragment>().rows().row(1).findViewById(R.id.iv_edit))
        val editBlood = follow(history)
        assertTrue(editBlood is EditBloodPressureActivity)
        // Row 1 of the newest-first list is the 130 record, and its position is passed along as 1.
        assertEquals(130, editBlood.intent.getParcelableExtra<RecordBloodModel>("USER_RECORD_HISTORY")!!.systolic)
        assertEquals(1, editBlood.intent.getIntExtra("POS_RECORD_HISTORY", -1))

        click(history.findViewById(R.id.relay_heart))
        click(history.tab<HeartHistoryBloodFragment>().rows().row(0).findViewById(R.id.iv_edit))
        val editHeart = follow(history)
        assertTrue(editHeart is EditHeartActivity)
        assertEquals(55, editHeart.intent.getParcelableExtra<RecordHeartModel>("RECORD_HEART_HISTORY")!!.bpm)

        // Back from editing a heart record returns to history already on the heart tab, page 1.
        editHeart.onBackPressed()
        val back = follow(editHeart)
        assertTrue(back is HistoryBloodActivity)
        assertEquals(1, back.pager().currentItem)
        assertEquals(back.getColor(R.color.color_0069C8), back.findViewById<TextView>(R.id.tv_heart).currentTextColor)
    }

    @Test
    fun anEmptyDatabaseShowsTheEmptyViewInBothTabs() {
        val history = toHistory(toMain())
        for (tab in listOf(history.tab<BloodPressureHistoryFragment>(), history.tab<HeartHistoryBloodFragment>())) {
            // In both tabs the empty view shows, and the list is hidden with no items.
            assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.scroll_view).visibility)
            assertEquals(View.GONE, tab.rows().visibility)
            assertEquals(0, tab.rows().adapter!!.itemCount)
        }
    }
}
