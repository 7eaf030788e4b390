/*
 * Walks the blood-pressure screens as a user does: from Main's add sheet to the new-record screen,
 * through its three wheels and notes dialog, to Save, then reads the records back from the
 * database and from Main's list. The helpers build on AppFlow: pick types into a wheel, until
 * waits for loads from IO threads, texts scrolls a list row by row, and drag moves a tag chip.
 * Each test starts from toMain, so the nine seeded tags and an empty record table are the starting
 * state. The fixed screen size keeps the form and its rows laid out where the position checks
 * expect them.
 */
package com.solvatra.healthrate.bptracker

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity
import com.solvatra.healthrate.bptracker.ui.edit_tracker.EditBloodPressureActivity
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import com.solvatra.healthrate.bptracker.ui.new_record_blood.NewRecordBloodPressureActivity
import com.solvatra.healthrate.bptracker.utils.view.NumberPickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class BloodRecordTest : AppFlow() {
    /**
     * These are getters, so each read goes to the app's current database, which AppFlow drops
     * after every test.
     */
    private val records get() = app.database!!.getRecordDao()
    private val tagNames get() = app.database!!.getTagDao().getTags().map { it.tagName }
    /**
     * The dialog shown last; after a click that opens a sheet or dialog, this is the one the next
     * lookup searches.
     */
    private val dialog get() = ShadowDialog.getLatestDialog()

    /** Types a value into the wheel's text field and confirms it, as a user does. */
    private fun Activity.pick(id: Int, value: Int) {
        val picker = findViewById<NumberPickerView>(id)
        // NumberPicker keeps an EditText child for typed input; the first one found is used.
        val field = (0 until picker.childCount).map { picker.getChildAt(it) }.filterIsInstance<EditText>().first()
        field.requestFocus()
        field.setText("$value")
        // Done commits the typed text as the picker's value; the idle that follows lets the screen
        // react, for example by updating its level text.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
    }

    /** Runs the looper until the app's background work (Dispatchers.IO) has let [done] come true. */
    private fun until(done: () -> Boolean) {
        // At most 200 rounds of 10 ms, about two seconds, each idling the main looper so that
        // results posted from IO threads are delivered.
        repeat(200) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Reached only on timeout, which turns the wait into an assertion failure.
        assertTrue(done())
    }

    /**
     * Null for a row that is not laid out, so texts scrolls each row in before this lookup.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /** Each row's text [id], scrolling the list to each row as a user does. */
    private fun RecyclerView.texts(id: Int) = (0 until adapter!!.itemCount).map {
        // Only laid-out rows have view holders, so each row is scrolled to and the looper idled
        // for the layout before it is read.
        scrollToPosition(it)
        shadowOf(Looper.getMainLooper()).idle()
        row(it).findViewById<TextView>(id).text.toString()
    }

    /** Main's "+" -> the sheet's "Blood pressure" row -> the new-record screen. */
    private fun newRecord(main: Activity): Activity {
        click(main.findViewById(R.id.ll_add))
        click(dialog.findViewById(R.id.relay_blood_pressure))
        // follow stops at the screen that starts nothing more, here the record screen the sheet
        // opened.
        return follow(main).also {
            assertTrue(it is NewRecordBloodPressureActivity)
            // The form shows on screen above Save (there is no banner).
            val form = Rect()
            val save = Rect()
            assertTrue(it.findViewById<View>(R.id.picker_systolic).getGlobalVisibleRect(form))
            // getGlobalVisibleRect is false for a view that is off screen, so both must be
            // visible, and the wheels' bottom edge must sit at or above Save's top.
            assertTrue(it.findViewById<View>(R.id.tv_save).getGlobalVisibleRect(save) && form.bottom <= save.top)
        }
    }

    /** The notes dialog of a record screen, its chips loaded from the database. */
    private fun notes(screen: Activity): RecyclerView {
        click(screen.findViewById(R.id.ll_add_note))
        val chips = dialog.findViewById<RecyclerView>(R.id.list_view)
        // The chips are loaded from the tag table in the background; the list is read only once
        // the adapter has items, then idled once more so the rows are laid out.
        until { chips.adapter!!.itemCount > 0 }
        idle()
        return chips
    }

    /**
     * tags are chip positions in the notes list, newest tag first; with none given, the notes
     * dialog is not opened.
     */
    private fun addRecord(main: Activity, systolic: Int, diastolic: Int, pulse: Int, vararg tags: Int): MainActivity {
        val add = newRecord(main)
        add.pick(R.id.picker_systolic, systolic)
        add.pick(R.id.picker_diastolic, diastolic)
        add.pick(R.id.picker_pulse, pulse)
        if (tags.isNotEmpty()) {
            val chips = notes(add)
            // Each clicked chip ends up in the record's tags: positions 0 and 2 give Signature and
            // Melt in the first test.
            tags.forEach { click(chips.row(it)) }
            click(dialog.findViewById(R.id.tv_save))
        }
        click(add.findViewById(R.id.tv_save))
        return follow(add) as MainActivity
    }

    /** A long press on row [from], then a drag to the right past the next row, then release. */
    private fun RecyclerView.drag(from: Int) {
        // Both rows must already be laid out; the target is the row right after from.
        val row = row(from)
        val next = row(from + 1)
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        fun touch(action: Int, dx: Float) =
            dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x + dx, y, 0))
        // Press at the row's centre, then idle one second of looper time, longer than the
        // platform's long-press timeout, so the list starts a drag.
        touch(MotionEvent.ACTION_DOWN, 0f)
        idle()
        for (step in 1..10) {
            // Ten equal moves reach the neighbour's width plus 20 px to the right; for a 100 px
            // row that is 12 px steps up to 120 px, fully past the next row, so the two swap.
            touch(MotionEvent.ACTION_MOVE, step * (next.width + 20) / 10f)
            shadowOf(Looper.getMainLooper()).idle()
        }
        touch(MotionEvent.ACTION_UP, next.width + 20f)
        idle()
    }

    @Test
    fun twoRecordsFromThePickersAreStoredWithTheirLevelAndTagsAndShownOnTheTracker() {
        // Tags newest first: Signature, Crazy, Melt, ... (App seeds nine).
        var main = addRecord(toMain(), 125, 75, 70, 0, 2)
        main = addRecord(main, 145, 95, 80)

        val stored = records.getHistory()
        assertEquals(listOf(145 to 95, 125 to 75), stored.map { it.systolic to it.diastolic })
        assertEquals(listOf(80, 70), stored.map { it.pulse })
        // getHistory is newest first, so the 145/95 record leads; key type 5 goes with
        // Hypertension Stage 2 and 3 with Elevated.
        assertEquals(listOf(5, 3), stored.map { it.keyType })
        assertEquals(listOf("#FF6B00", "#E9D841"), stored.map { it.colorInfo })
        assertEquals(listOf("Hypertension Stage 2", "Elevated"), stored.map { it.typeNote })
        assertEquals(listOf(listOf(), listOf("Signature", "Melt")), stored.map { r -> r.tagNote.map { it.tagName } })

        val rows = main.findViewById<RecyclerView>(R.id.rv_records)
        assertEquals(listOf("145", "125"), rows.texts(R.id.tv_systolic))
        assertEquals(listOf("Hypertension Stage 2", "Elevated"), rows.texts(R.id.tv_type_info))
        // Tags show as hash-prefixed names joined by " ,"; a record without tags shows an empty
        // text.
        assertEquals(listOf("", "#Signature ,#Melt"), rows.texts(R.id.tv_tag_note))
    }

    @Test
    fun theLevelFollowsThePickersTheInfoRowExplainsItAndCancelStoresNothing() {
        val main = toMain()
        val add = newRecord(main)
        // With no wheel touched the screen starts at Normal.
        assertEquals("Normal", add.text(R.id.tv_type_info))
        // Systolic is picked before diastolic, so each pair passes through a mixed reading and
        // only the level after both picks is checked; 135/75 is Stage 1 but 135/95 is Stage 2, so
        // diastolic alone can raise the level.
        listOf(
            Triple(125, 75, "Elevated") to R.id.iv_select_03,
            Triple(135, 75, "Hypertension Stage 1") to R.id.iv_select_04,
            Triple(135, 95, "Hypertension Stage 2") to R.id.iv_select_05,
            Triple(185, 95, "Hypertensive Crisis") to R.id.iv_select_06,
            Triple(110, 70, "Normal") to R.id.iv_select_02,
        ).forEach { (reading, marker) ->
            add.pick(R.id.picker_systolic, reading.first)
            add.pick(R.id.picker_diastolic, reading.second)
            assertEquals(reading.third, add.text(R.id.tv_type_info))
            assertEquals(View.VISIBLE, add.findViewById<View>(marker).visibility)
        }
        // Only the current level's marker shows: once the last reading falls back to Normal, the
        // Crisis marker is hidden again.
        assertEquals(View.INVISIBLE, add.findViewById<View>(R.id.iv_select_06).visibility)

        click(add.findViewById(R.id.ll_type_info))
        val info = dialog
        assertTrue(info.isShowing)
        click(info.findViewById(R.id.tv_got_it))
        assertFalse(info.isShowing)

        click(add.findViewById(R.id.tv_cancel))
        assertTrue(follow(add) is MainActivity)
        // Cancel leads back to Main without storing the reading.
        assertEquals(0, records.count)
    }

    @Test
    fun theTagManagerRefusesBadNamesAddsDeletesReordersAndSavesTheNewOrder() {
        val add = newRecord(toMain())
        notes(add)
        click(dialog.findViewById(R.id.tv_edit_add))
        // The intent is kept because receiveResult later needs it to hand a result back to the
        // record screen.
        val sent = shadowOf(add).nextStartedActivity
        val tags = follow(start(sent))
        assertTrue(tags is EditAddNotesBloodActivity)
        val list = tags.findViewById<RecyclerView>(R.id.rv_notes)
        until { list.adapter!!.itemCount == 9 }

        fun name(text: String) {
            dialog.findViewById<EditText>(R.id.et_note).setText(text)
            click(dialog.findViewById(R.id.tv_save))
        }
        click(tags.findViewById(R.id.ll_add_new))
        // A blank name of two spaces and a 21-letter name are each refused with their own toast,
        // and the name dialog stays open for another try.
        listOf("  " to R.string.please_enter_a_name_for_the_new_tag, "a".repeat(21) to R.string.input_content_cannot_exceed_20_characters)
            .forEach { (text, message) ->
                name(text)
                assertEquals(tags.getString(message), ShadowToast.getTextOfLatestToast())
                assertTrue(dialog.isShowing)
            }
        // A seeded name is refused as a duplicate, and the list keeps nine rows.
        name("Left")
        assertEquals(tags.getString(R.string.the_name_already_exists_please_try_another_one), ShadowToast.getTextOfLatestToast())
        assertEquals(9, list.adapter!!.itemCount)

        click(tags.findViewById(R.id.ll_add_new))
        name("Walk")
        assertFalse(dialog.isShowing)
        // A new tag goes to the top of the list.
        assertEquals("Walk", list.texts(R.id.tv_tag_name)[0])

        // The row is found by name, since positions shifted when Walk was added.
        click(list.row(list.texts(R.id.tv_tag_name).indexOf("Right")).findViewById(R.id.ac_iv_delete))
        click(dialog.findViewById(R.id.tv_delete))
        idle()
        // Before the drag the order is Walk, Signature, Crazy, and so on; dragging row 0 right
        // past row 1 swaps the first two.
        list.drag(0)
        val order = listOf("Signature", "Walk", "Crazy", "Melt", "Run", "Lazy", "Diet", "Nightmare", "Left")
        assertEquals(order, list.texts(R.id.tv_tag_name))

        click(tags.findViewById(R.id.tv_save))
        // Waiting for the finish keeps the tag table from being read before the save has run.
        until { tags.isFinishing }
        assertEquals(order, tagNames)

        // Back on the record screen, the notes dialog opens again with the saved order.
        shadowOf(add).receiveResult(sent, 1002, null)
        val chips = dialog.findViewById<RecyclerView>(R.id.list_view)
        until { chips.adapter!!.itemCount == 9 }
        idle()
        assertEquals(order, chips.texts(R.id.ac_tv_note))

        // A refused name is not stored when only new tags are saved.
        click(dialog.findViewById(R.id.tv_edit_add))
        val again = follow(start(shadowOf(add).nextStartedActivity))
        until { again.findViewById<RecyclerView>(R.id.rv_notes).adapter!!.itemCount == 9 }
        // "Left" is refused as already present; "Jog" is accepted.
        for (tag in listOf("Left", "Jog")) {
            click(again.findViewById(R.id.ll_add_new))
            name(tag)
        }
        click(again.findViewById(R.id.tv_save))
        until { again.isFinishing }
        // The nine saved names plus Jog, and a size of 10, show that Left was not stored a second
        // time.
        assertEquals(order.toSet() + "Jog", tagNames.toSet())
        assertEquals(10, tagNames.size)
    }

    @Test
    fun editingASystolicFrom120To150ChangesOnlyThatRecordAndDeleteAsksThenRemovesIt() {
        // Chip 1 is Crazy, the tag the edited record keeps.
        var main = addRecord(toMain(), 120, 75, 70, 1)
        main = addRecord(main, 110, 70, 65)
        // Newest first: before[0] is 110/70 and before[1] is 120/75.
        val before = records.getHistory()

        fun edit(main: Activity, systolic: String): Activity {
            val rows = main.findViewById<RecyclerView>(R.id.rv_records)
            click(rows.row(rows.texts(R.id.tv_systolic).indexOf(systolic)).findViewById(R.id.iv_edit))
            return follow(main).also { assertTrue(it is EditBloodPressureActivity) }
        }
        val editor = edit(main, "120")
        // The editor opens with the stored values on its wheels and the level they give.
        assertEquals(120, editor.findViewById<NumberPickerView>(R.id.picker_systolic).value)
        assertEquals(75, editor.findViewById<NumberPickerView>(R.id.picker_diastolic).value)
        assertEquals(70, editor.findViewById<NumberPickerView>(R.id.picker_pulse).value)
        assertEquals("Elevated", editor.text(R.id.tv_type_info))
        editor.pick(R.id.picker_systolic, 150)
        assertEquals("Hypertension Stage 2", editor.text(R.id.tv_type_info))
        click(editor.findViewById(R.id.tv_save))
        main = follow(editor) as MainActivity

        val after = records.getHistory()
        // The untouched record is equal in every field, and the edited one keeps its id, so the
        // edit updates the row in place.
        assertEquals(before[0], after[0])
        assertEquals(before[1].recordId, after[1].recordId)
        // 150 over 75 moves the level from Elevated (3) to Hypertension Stage 2 (5), and the
        // colour changes with it.
        assertEquals(listOf(150, 75, 70, 5), after[1].run { listOf(systolic, diastolic, pulse, keyType) })
        assertEquals("#FF6B00", after[1].colorInfo)
        assertEquals(listOf("Crazy"), after[1].tagNote.map { it.tagName })

        val deleting = edit(main, "110")
        click(deleting.findViewById(R.id.tv_delete))
        click(dialog.findViewById(R.id.tv_cancel))
        // Cancelling the confirm dialog deletes nothing.
        assertEquals(2, records.count)
        click(deleting.findViewById(R.id.tv_delete))
        click(dialog.findViewById(R.id.tv_delete))
        assertTrue(follow(deleting) is MainActivity)
        assertEquals(listOf(150), records.getHistory().map { it.systolic })
    }
}
