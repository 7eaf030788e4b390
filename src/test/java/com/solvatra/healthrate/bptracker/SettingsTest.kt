/*
 * Covers the settings tab and the screens it reaches. settings() switches an activity to the
 * settings tab and hands back the same activity, so rows can be clicked on it. chosen() unwraps
 * the intent a chooser carries, and assertMail() checks the mail intent both feedback paths
 * produce, with the body percent-encoded into the URI. The tests cover the CSV export, the share
 * and feedback dialogs, the language and backup rows, the rating prompt that saving records
 * triggers, and the separate feedback screen.
 */
package com.solvatra.healthrate.bptracker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.health.model.RecordBloodModel
import app.health.model.TagModel
import app.ui.dialog.RatingDialog
import app.util.getLanguageCode
import com.solvatra.healthrate.bptracker.ui.feedback.FeedbackBloodActivity
import com.solvatra.healthrate.bptracker.ui.language.LanguageAppActivity
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppFlow() {

    /**
     * The default argument opens a fresh Main only when no activity is passed.
     */
    private fun settings(main: Activity = toMain()) = main.also { click(it.findViewById(R.id.ll_settings)) }

    private fun dialogClick(id: Int) = click(ShadowDialog.getLatestDialog().findViewById(id))

    /** The intent a chooser the app started offers, after checking it is a chooser. */
    private fun chosen(activity: Activity): Intent {
        val chooser = shadowOf(activity).nextStartedActivity
        // Fails here if the started activity was not a chooser, before its extra is read.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    private fun assertMail(mail: Intent, body: String) {
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Uri.encode turns spaces, &, # and % in the body into escapes, so a note like the one in
        // the last test cannot break the query.
        assertEquals("mailto:feedback@mail.example?subject=Feedback to Blood Pressure&body=${Uri.encode(body)}", mail.data.toString())
    }

    /**
     * day must be 1..9, since it follows a 0 in both the date and the time; each tag string
     * becomes a TagModel.
     */
    private fun blood(sys: Int, dia: Int, pulse: Int, day: Int, tags: List<String>) =
        app.database!!.getRecordDao().addRecord(RecordBloodModel(0, sys, dia, pulse, "#00C57E", 2, "2026",
            "0$day/05/2026", "10:0$day", day.toLong(), "Normal", ArrayList(tags.map { TagModel(it) })))

    @Test
    fun exportWritesTheStoredRecordsAsCsvAndSharesTheFile() {
        val main = settings()
        // Records are added after the settings tab is open, so the export must read the database
        // when the row is clicked.
        blood(130, 85, 70, 2, listOf())
        blood(120, 80, 65, 1, listOf("Left", "Sitting"))
        click(main.findViewById(R.id.relay_export_as_file))
        // The file is written on the IO dispatcher: wait for the share it ends with.
        repeat(200) { if (shadowOf(main).peekNextStartedActivity() == null) { Thread.sleep(10); idle() } }
        val share = chosen(main)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/csv", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file is shared through the package's ".provider" authority under the export path,
        // matching the cache-directory file read below.
        assertEquals("content://${app.packageName}.provider/export/blood_pressure_records.csv", uri.toString())
        // Rows come out in date order, so the day-1 record is first though it was added second;
        // tags are joined with ";" and an untagged record ends in an empty Notes field.
        assertEquals(
            listOf("Date,Time,Systolic,Diastolic,Pulse,Type,Notes", "01/05/2026,10:01,120,80,65,Normal,Left;Sitting",
                "02/05/2026,10:02,130,85,70,Normal,"),
            File(app.cacheDir, "export/blood_pressure_records.csv").readLines())
    }

    @Test
    fun shareOffersTheStoreLinkAndFeedbackRefusesAnEmptyTextThenMailsIt() {
        val main = settings()
        click(main.findViewById(R.id.relay_share))
        idle()
        val share = chosen(main)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(main.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!
            .endsWith("https://play.google.com/store/apps/details?id=com.solvatra.healthrate.bptracker"))

        click(main.findViewById(R.id.relay_feedback))
        val feedback = ShadowDialog.getLatestDialog()
        dialogClick(R.id.tv_send)
        // An empty feedback is refused with a toast, and the dialog stays open.
        assertEquals(main.getString(R.string.this_field_must_not_be_blank), ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isShowing)
        feedback.findViewById<EditText>(R.id.et_feedback).setText("Clear charts")
        dialogClick(R.id.tv_send)
        assertMail(chosen(main), "Clear charts")
        // Sending the written feedback also closes the dialog.
        assertFalse(feedback.isShowing)
    }

    @Test
    fun theLanguageRowOpensTheLanguageScreenThatReturnsToMainAndTheBackupRowAsksForSignIn() {
        val main = settings()
        click(main.findViewById(R.id.relay_language_options))
        val language = follow(main)
        assertTrue(language is LanguageAppActivity)
        assertEquals("screen_main", language.intent.getStringExtra("SCREEN_MAIN"))
        // Position 2 of the language list is the one that stores "fr" as the language code.
        click(language.findViewById<RecyclerView>(R.id.rcl_language).findViewHolderForAdapterPosition(2)!!.itemView)
        click(language.findViewById(R.id.tv_done))
        val back = follow(language)
        assertTrue(back is MainActivity)
        assertEquals("fr", getLanguageCode(app))

        settings(back)
        click(back.findViewById(R.id.relay_backup_restore))
        // The backup row starts an activity for a result, with request code 123.
        assertEquals(123, shadowOf(back).nextStartedActivityForResult.requestCode)
    }

    @Test
    fun savingRecordsPromptsForARatingOnTheSecondAndRateNowThanksAndHidesTheRateRow() {
        val main = settings()
        click(main.findViewById(R.id.relay_rate_us))
        val later = ShadowDialog.getLatestDialog()
        assertTrue(later is RatingDialog)
        // Later dismisses the dialog and leaves the rate row visible.
        dialogClick(R.id.tv_later)
        assertFalse(later.isShowing)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.relay_rate_us).visibility)

        // Each screen that saves a record opens Main with add_record; the second one asks.
        val saved = Intent(app, MainActivity::class.java).putExtra("add_record", true)
        start(saved)
        // The first add_record start shows no new dialog, so the latest is still the one dismissed
        // above.
        assertTrue(ShadowDialog.getLatestDialog() === later)
        val prompted = start(saved)
        val prompt = ShadowDialog.getLatestDialog()
        // The second add_record start shows the rating prompt.
        assertTrue(prompt is RatingDialog && prompt.isShowing)
        dialogClick(R.id.tv_rate)
        assertFalse(prompt.isShowing)
        assertEquals(app.getString(R.string.Thank_for_your_feedback), ShadowToast.getTextOfLatestToast())
        // After rating, the rate row is hidden on the settings tab of the activity that prompted.
        assertEquals(View.GONE, settings(prompted).findViewById<View>(R.id.relay_rate_us).visibility)
    }

    @Test
    fun theFeedbackScreenRefusesAnEmptyNoteAndMailsAWrittenOne() {
        val feedback = start(Intent(app, FeedbackBloodActivity::class.java))
        click(feedback.findViewById(R.id.tv_send))
        assertEquals(feedback.getString(R.string.this_field_must_not_be_blank), ShadowToast.getTextOfLatestToast())
        // No activity is started for an empty note.
        assertNull(shadowOf(feedback).nextStartedActivity)
        feedback.findViewById<EditText>(R.id.et_note).setText("Add reminders & #2 at 50%?")
        click(feedback.findViewById(R.id.tv_send))
        assertMail(chosen(feedback), "Add reminders & #2 at 50%?")
    }
}
