/*
 * Drives the heart rate screen end to end under Robolectric. Each test walks from the main tracker
 * through the add sheet to the measuring screen, dismisses the attention dialog, and then taps the
 * heart. The PulsingFingertip shadow replaces TextureView.getBitmap, so every frame the screen
 * grabs is a solid red whose level follows a sine of the clock. That lets measure() check the
 * reported rate against a known pulse. Its perMinute lives in a companion object, so every test
 * shares it and must set it before each tap. The other two tests check that a measurement does not
 * start without a camera or with the camera permission denied.
 */
package com.solvatra.healthrate.bptracker

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.os.SystemClock
import android.provider.Settings
import android.view.TextureView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.dialog.DialogAttention
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import com.solvatra.healthrate.bptracker.ui.new_record_heart.NewRecordsHeartsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowView
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class HeartMeasureTest : AppFlow() {

    /**
     * Counts every DialogAttention shown so far in the test, dismissed or not, so a value of 1
     * after recalculating means no second one was opened.
     */
    private fun attentionDialogs() = ShadowDialog.getShownDialogs().count { it is DialogAttention }

    /** Tracker's "+" -> the sheet's "Heart rate" row -> the heart measuring screen. */
    private fun MainActivity.toHeartScreen(): NewRecordsHeartsActivity {
        click(findViewById(R.id.ll_add))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.relay_heart_rate))
        // The sheet's row starts a new activity and the result is cast, so the test fails with a
        // cast error if any other screen opened.
        return follow(this) as NewRecordsHeartsActivity
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps the heart and lets the 15 s measurement run on a fingertip pulsing at [perMinute]; returns the success sheet. */
    private fun measure(heart: NewRecordsHeartsActivity, perMinute: Int): Dialog {
        // Set before the tap because the shadow reads it on each frame; with 66, one beat lasts
        // 60000 / 66, about 909 ms of clock.
        PulsingFingertip.perMinute = perMinute
        click(heart.findViewById(R.id.img_heart))
        // The first idle stops partway so that a running, not yet finished, measurement can be
        // checked; the midway percentage must fall in 20..70.
        idle(8)
        val midway = heart.text(R.id.tv_progress).removeSuffix("%").toInt()
        assertTrue("$midway% midway", midway in 20..70)
        idle(8)
        assertEquals("100%", heart.text(R.id.tv_progress))
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        // Ties the sheet's rate to the one the screen shows, then allows 2 beats of error against
        // the pulse given, for example 64..68 for 66.
        assertEquals(heart.text(R.id.tv_heart_rate), sheet.text(R.id.tv_heart_rate))
        assertTrue(abs(sheet.text(R.id.tv_heart_rate).toInt() - perMinute) <= 2)
        assertEquals(heart.getString(R.string.normal), sheet.text(R.id.tv_status))
        return sheet
    }

    @Test
    @Config(shadows = [PulsingFingertip::class])
    fun aMeasurementRunsItsFifteenSecondsAndIsSavedToTheHeartPage() {
        val heart = toMain().toHeartScreen()
        val attention = ShadowDialog.getLatestDialog()
        assertTrue(attention is DialogAttention && attention.isShowing)
        click(attention.findViewById(R.id.tv_got_it))
        assertFalse(attention.isShowing)
        // The camera is registered only here, after the attention dialog is gone;
        // withNoCameraTheMeasurementDoesNotStart skips this step and sees progress stay at 0%.
        shadowOf(app.getSystemService(CameraManager::class.java))
            .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())

        // "Recalculate" goes back to the start page, without the attention dialog this time.
        val first = measure(heart, 66)
        click(first.findViewById(R.id.tv_recalculate))
        assertFalse(first.isShowing)
        assertEquals(1, attentionDialogs())

        val sheet = measure(heart, 78)
        click(sheet.findViewById(R.id.tv_save_data))
        val main = follow(heart) as MainActivity
        // single() requires exactly one stored record, so the first measurement, left with
        // Recalculate, must not have been saved.
        val record = app.database!!.getHeartRecordDao().getHistory().single()
        assertEquals(sheet.text(R.id.tv_heart_rate).toInt(), record.bpm)
        // keyType 2 with the normal label is what a rate near 78 is stored as here.
        assertEquals(2 to heart.getString(R.string.normal), record.keyType to record.type)
        assertEquals(sheet.text(R.id.tv_date), record.date)
        // Saving lands on Main with the pager on its second page, which lists the one heart
        // record.
        assertEquals(1, main.findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertEquals(1, main.findViewById<RecyclerView>(R.id.rcl_tracker).adapter!!.itemCount)
    }

    @Test
    fun withNoCameraTheMeasurementDoesNotStart() {
        val heart = toMain().toHeartScreen()
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_got_it))
        click(heart.findViewById(R.id.img_heart))
        // No camera was added and no PulsingFingertip shadow is configured, so even after idling
        // as long as a full measurement the progress must still read 0%.
        idle(16)
        assertEquals("0%", heart.text(R.id.tv_progress))
    }

    @Test
    fun aDeniedCameraShowsTheToastAndTheGoToSettingsDialog() {
        val main = toMain()
        // Denied before the heart screen opens, so the tap on the heart has to request the
        // permission.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val heart = main.toHeartScreen()
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_got_it))

        click(heart.findViewById(R.id.img_heart))
        val request = shadowOf(heart).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
        // Robolectric does not answer the request by itself, so the denial is fed straight into
        // the activity's callback with the same request code.
        heart.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(heart.getString(R.string.permission_is_denied), ShadowToast.getTextOfLatestToast())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(heart.getString(R.string.please_grant_all_permissions), dialog.text(android.R.id.message))

        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        assertFalse(dialog.isShowing)
        val settings = shadowOf(heart).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The positive button opens the platform's app-details settings for this package.
        assertEquals("package:${app.packageName}", settings.dataString)
    }
}

/** The camera's preview under a fingertip: the red of each frame pulses [perMinute] times a minute. */
@Implements(TextureView::class)
class PulsingFingertip : ShadowView() {
    @Implementation
    fun getBitmap(width: Int, height: Int): Bitmap {
        // Red swings between 160 and 200 around 180; at 60 per minute and 250 ms of clock,
        // sin(π/2) = 1 gives 200. With perMinute at 0 every frame is a flat 180.
        val red = 180 + 20 * sin(2 * PI * perMinute * SystemClock.elapsedRealtime() / 60000.0)
        // A fresh bitmap of the size asked for, filled with one colour, so any pixel or average
        // the app reads gives the same red.
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(red.roundToInt(), 0, 0)) }
    }

    companion object {
        /**
         * Static across tests in the same JVM; measure() sets it before every run.
         */
        var perMinute = 0
    }
}
