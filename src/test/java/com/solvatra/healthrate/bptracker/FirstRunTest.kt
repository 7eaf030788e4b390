/*
 * Follows a first launch through the language list, the three-page tutorial and the camera
 * permission screen to Main. throughTheTutorial leaves the language screen with Done, pages
 * through the tutorial and returns the screen its last button opens. Each test then checks what
 * was saved and how the permission screen answers a granted or a denied camera.
 */
package com.solvatra.healthrate.bptracker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util.getLanguageCode
import app.util.saveLanguageCode
import com.solvatra.healthrate.bptracker.ui.language.LanguageAppActivity
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import com.solvatra.healthrate.bptracker.ui.permission.PermissionActivity
import com.solvatra.healthrate.bptracker.ui.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FirstRunTest : AppFlow() {

    private fun languageRows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.rcl_language)

    private fun throughTheTutorial(language: Activity): Activity {
        // Done is clicked before follow, so the screen followed is the one Done starts.
        val tutorial = follow(language.also { click(it.findViewById(R.id.tv_done)) })
        assertTrue(tutorial is TutorialActivity)
        val pager = tutorial.findViewById<ViewPager2>(R.id.view_pager)
        repeat(2) {
            click(tutorial.findViewById(R.id.tv_next))
            idle()
        }
        // Two Next clicks reach the third page (index 2), whose button shows the start label; the
        // third click leaves the tutorial.
        assertEquals(2, pager.currentItem)
        assertEquals(tutorial.getString(R.string.let_start), tutorial.text(R.id.tv_next))
        click(tutorial.findViewById(R.id.tv_next))
        return follow(tutorial)
    }

    @Test
    fun aPickedLanguageIsSavedThenTheTutorialAndTheGrantedPermissionLeadToMain() {
        val language = launch()
        val rows = languageRows(language)
        assertEquals(5, rows.adapter!!.itemCount)
        // Row 2 of the five is the one that saves "fr" once Done is pressed.
        click(rows.findViewHolderForAdapterPosition(2)!!.itemView)

        val permission = throughTheTutorial(language)
        assertEquals("fr", getLanguageCode(app))
        assertTrue(app.dataManager.isLanguageSelected()!!)
        assertTrue(permission is PermissionActivity)
        assertFalse(permission.findViewById<TextView>(R.id.btn_go).isEnabled)

        // The camera is granted before Allow is clicked, so the screen finds it allowed and
        // enables Go.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click(permission.findViewById(R.id.btn_allow))
        assertTrue(permission.findViewById<TextView>(R.id.btn_go).isEnabled)
        click(permission.findViewById(R.id.btn_go))
        assertTrue(follow(permission) is MainActivity)
        assertTrue(app.dataManager.isPermissionShown()!!)
    }

    @Test
    fun doneWithNoRowTappedStillMovesOnAndADeniedCameraOffersTheSettings() {
        // A saved language code alone does not skip the language screen.
        saveLanguageCode(app, "en")
        val language = launch()
        assertTrue(language is LanguageAppActivity)
        val permission = throughTheTutorial(language)
        assertTrue(permission is PermissionActivity)
        // The preselected language stays saved.
        assertEquals("en", app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getString("language_code", null))

        click(permission.findViewById(R.id.btn_allow))
        val request = shadowOf(permission).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0])
        // The request is answered by hand with a denial, which brings up the dialog that offers
        // the settings.
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("You need enable permission", dialog.findViewById<TextView>(android.R.id.message).text.toString())
        // Go stays disabled while the camera is denied.
        assertFalse(permission.findViewById<TextView>(R.id.btn_go).isEnabled)
    }
}
