package com.solvatra.healthrate.bptracker

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.provider.Settings
import android.view.View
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
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HeartMeasureTest : AppFlow() {

    private fun attentionDialogs() = ShadowDialog.getShownDialogs().count { it is DialogAttention }

    /** Tracker's "+" -> the sheet's "Heart rate" row -> the heart measuring screen. */
    private fun MainActivity.toHeartScreen(): NewRecordsHeartsActivity {
        click(findViewById(R.id.ll_add))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.relay_heart_rate))
        return follow(this) as NewRecordsHeartsActivity
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps the heart and lets the 15 s measurement run; returns the success sheet. */
    private fun measure(heart: NewRecordsHeartsActivity): Dialog {
        click(heart.findViewById(R.id.img_heart))
        idle(16)
        assertEquals("100%", heart.text(R.id.tv_progress))
        // Robolectric's texture view gives no frames, so the rate is 0: the slow band and its warning.
        assertEquals(View.VISIBLE, heart.findViewById<View>(R.id.tv_warning).visibility)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertEquals("0", sheet.text(R.id.tv_heart_rate))
        assertEquals(heart.getString(R.string.slow), sheet.text(R.id.tv_status))
        return sheet
    }

    @Test
    fun aMeasurementRunsItsFifteenSecondsAndIsSavedToTheHeartPage() {
        val heart = toMain().toHeartScreen()
        val attention = ShadowDialog.getLatestDialog()
        assertTrue(attention is DialogAttention && attention.isShowing)
        click(attention.findViewById(R.id.tv_got_it))
        assertFalse(attention.isShowing)
        shadowOf(app.getSystemService(CameraManager::class.java))
            .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())

        // "Recalculate" goes back to the start page, without the attention dialog this time.
        val first = measure(heart)
        click(first.findViewById(R.id.tv_recalculate))
        assertFalse(first.isShowing)
        assertEquals(1, attentionDialogs())

        val sheet = measure(heart)
        click(sheet.findViewById(R.id.tv_save_data))
        val main = follow(heart) as MainActivity
        val record = app.database!!.getSettingDao().getHistory().single()
        assertEquals(0, record.bpm)
        assertEquals(1, record.keyType)
        assertEquals(sheet.text(R.id.tv_date), record.date)
        assertEquals(1, main.findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertEquals(1, main.findViewById<RecyclerView>(R.id.rcl_tracker).adapter!!.itemCount)
    }

    @Test
    fun aDeniedCameraShowsTheToastAndTheGoToSettingsDialog() {
        val main = toMain()
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val heart = main.toHeartScreen()
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_got_it))

        click(heart.findViewById(R.id.img_heart))
        val request = shadowOf(heart).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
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
        assertEquals("package:${app.packageName}", settings.dataString)
    }
}
