/*
 * Adds heart rates by hand through the tracker's add sheet and the heart start screen, then edits
 * and deletes one of them. Each save goes through the result dialog, whose band text is checked,
 * and returns to Main's heart page. After each step the stored rows and the list's "bpm band"
 * texts are compared.
 */
package com.solvatra.healthrate.bptracker

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.solvatra.healthrate.bptracker.ui.add_manually.AddManuallyBloodActivity
import com.solvatra.healthrate.bptracker.ui.edit_tracker.heart.EditHeartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A phone tall enough for the heart tab to show its list under the chart. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class HeartManualTest : AppFlow() {

    private fun dialogClick(id: Int) = click(ShadowDialog.getLatestDialog().findViewById(id))

    /** Tracker "+" -> "Heart rate" -> the start screen's "add manually" row. */
    private fun toAddManually(main: Activity, firstVisit: Boolean): Activity {
        click(main.findViewById(R.id.ll_add))
        dialogClick(R.id.relay_heart_rate)
        val start = follow(main)
        // The start screen shows a got-it dialog on the first visit only; later visits go straight
        // to the add-manually row.
        if (firstVisit) dialogClick(R.id.tv_got_it)
        click(start.findViewById(R.id.relay_add_manually))
        return follow(start).also { assertTrue(it is AddManuallyBloodActivity) }
    }

    private fun calculate(screen: Activity, bpm: String) {
        screen.findViewById<EditText>(R.id.tv_result).setText(bpm)
        click(screen.findViewById(R.id.tv_calculate))
    }

    /** Calculates [bpm] and saves it from the result dialog, whose band is checked; returns Main, on the heart page. */
    private fun save(add: Activity, bpm: String, band: Int): Activity {
        calculate(add, bpm)
        assertEquals(add.getString(band), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_status).text.toString())
        dialogClick(R.id.tv_save_data)
        // Saving returns to Main with its pager on item 1, the heart page.
        return follow(add).also { assertEquals(1, it.findViewById<ViewPager>(R.id.view_pager).currentItem) }
    }

    private fun heartRow(main: Activity, position: Int): View =
        main.findViewById<RecyclerView>(R.id.rcl_tracker).findViewHolderForAdapterPosition(position)!!.itemView

    /** The heart tab's rows as "bpm band". */
    private fun heartRows(main: Activity) = (0 until main.findViewById<RecyclerView>(R.id.rcl_tracker).adapter!!.itemCount).map {
        // Each row reads as subtitle then value, for example "72 Normal", with the band string in
        // the current language.
        val row = heartRow(main, it)
        "${row.findViewById<TextView>(R.id.subtitle_text).text} ${row.findViewById<TextView>(R.id.value_text).text}"
    }

    private fun editRow(main: Activity, position: Int): Activity {
        click(heartRow(main, position).findViewById(R.id.iv_edit))
        return follow(main).also { assertTrue(it is EditHeartActivity) }
    }

    @Test
    fun heartRatesAddedByHandAreListedWithTheirBandsThenEditedAndDeleted() {
        val add = toAddManually(toMain(), firstVisit = true)
        // 30 and an empty field are each refused with exactly one new toast.
        for (refused in listOf("30", "")) {
            val toasts = ShadowToast.shownToastCount()
            calculate(add, refused)
            assertEquals(toasts + 1, ShadowToast.shownToastCount())
            assertEquals(add.getString(R.string.please_input_a_valid_value), ShadowToast.getTextOfLatestToast())
        }
        calculate(add, "72")
        val result = ShadowDialog.getLatestDialog()
        // Recalculate closes the result dialog without saving.
        click(result.findViewById(R.id.tv_recalculate))
        assertFalse(result.isShowing)
        var main = save(add, "72", R.string.normal)
        main = save(toAddManually(main, firstVisit = false), "110", R.string.fast)
        val dao = app.database!!.getHeartRecordDao()
        // Newest first; 72 is stored with key type 2 (Normal) and 110 with 3 (Fast).
        assertEquals(listOf(110 to 3, 72 to 2), dao.getHistory().map { it.bpm to it.keyType })
        val fast = main.getString(R.string.fast)
        assertEquals(listOf("110 $fast", "72 ${main.getString(R.string.normal)}"), heartRows(main))

        // Row 1 is the older entry, 72.
        val edit = editRow(main, 1)
        val field = edit.findViewById<EditText>(R.id.tv_result)
        field.setText("30")
        click(edit.findViewById(R.id.tv_save))
        // A refused value keeps the edit screen open.
        assertFalse(edit.isFinishing)
        field.setText("65")
        click(edit.findViewById(R.id.tv_save))
        main = follow(edit)
        // The row keeps its place in the list, and 65 stays in the Normal band.
        assertEquals(listOf(110 to 3, 65 to 2), dao.getHistory().map { it.bpm to it.keyType })
        assertEquals(listOf("110 $fast", "65 ${main.getString(R.string.normal)}"), heartRows(main))

        val delete = editRow(main, 1)
        click(delete.findViewById(R.id.tv_delete))
        // Delete asks first; confirming removes the row from the table and from the list.
        dialogClick(R.id.tv_delete)
        main = follow(delete)
        assertEquals(listOf(110), dao.getHistory().map { it.bpm })
        assertEquals(listOf("110 $fast"), heartRows(main))
    }
}
