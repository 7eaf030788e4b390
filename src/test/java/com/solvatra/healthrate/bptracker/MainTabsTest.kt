/*
 * Exercises the bottom tabs of Main. tab() clicks a tab and checks both the navigation destination
 * and the title shown, so the tests can walk through all four tabs and back. all() flattens the
 * fragment tree so the tracker pages, found through child fragment managers, can be located and
 * their LiveData watched across a tab switch. The BMI test types values into the calculator and
 * checks results and unit conversions, and the info test opens one article.
 */
package com.solvatra.healthrate.bptracker

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.tracker.heart.HeartTrackerFragment
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import com.solvatra.healthrate.bptracker.ui.main.tabs.info.InfoDetailBloodActivity
import com.solvatra.healthrate.bptracker.ui.main.tabs.tracker.blood.TrackerBloodPressureFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainTabsTest : AppFlow() {

    private fun MainActivity.tab(tab: Int, destination: Int, title: Int) {
        click(findViewById(tab))
        assertEquals(destination, navController.currentDestination!!.id)
        assertEquals(getString(title), text(R.id.tv_title_main))
    }

    /**
     * Recursive: each fragment is followed by every fragment in its child manager, at any depth.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun eachTabOpensItsDestinationWithItsTitle() {
        val main = toMain()
        assertEquals(R.id.fragment_blood_heart, main.navController.currentDestination!!.id)
        val pages = main.supportFragmentManager.all()
        // Captured before leaving the tracker, so the same LiveData can be checked after the
        // pages' views are gone.
        val records = listOf(pages.filterIsInstance<TrackerBloodPressureFragment>().single().viewModel.recordsLiveData,
            pages.filterIsInstance<HeartTrackerFragment>().single().viewModel.recordsLiveData)
        main.tab(R.id.ll_info, R.id.fragment_info, R.string.info_knowledge)
        // The tracker pages' views are gone, and their observers with them.
        records.forEach { assertFalse(it.hasObservers()) }
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_history).visibility)
        main.tab(R.id.ll_bmi, R.id.fragment_bmi, R.string.bmi_calculator)
        main.tab(R.id.ll_settings, R.id.fragment_settings, R.string.setting)
        main.tab(R.id.ll_tracker, R.id.fragment_blood_heart, R.string.tracker)
        // The history link shows only on the tracker tab.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_history).visibility)
    }

    @Test
    fun bmiIsTheSameInKilogramsPoundsAndFeetAndAnEmptyWeightIsRefused() {
        val main = toMain()
        click(main.findViewById(R.id.ll_bmi))
        val weight = main.findViewById<EditText>(R.id.tv_weight)
        weight.setText("")
        main.findViewById<EditText>(R.id.tv_height).setText("175")
        click(main.findViewById(R.id.tv_calculate))
        // An empty weight is refused with a toast rather than computed.
        assertEquals(main.getString(R.string.not_invalid), ShadowToast.getTextOfLatestToast())

        weight.setText("70")
        click(main.findViewById(R.id.tv_calculate))
        // 70 / 1.75² = 22.857, shown to one decimal as 22.9; the same value is published on the
        // app's LiveData.
        assertEquals("22.9", main.text(R.id.subtitle_text))
        assertEquals("70Kg | 175cm", main.text(R.id.value_text))
        assertEquals(22.9, app.doubleLiveData.value)

        // A unit tapped twice converts once.
        repeat(2) { click(main.findViewById(R.id.tv_wei_ib)) }
        click(main.findViewById(R.id.tv_hei_ft_in))
        click(main.findViewById(R.id.tv_calculate))
        assertEquals("22.9", main.text(R.id.subtitle_text))
        // 70 kg shows as 154.0 after the double tap on pounds, and the height part ends in inches
        // since feet and inches were chosen.
        assertTrue(main.text(R.id.value_text).startsWith("154.0Ib | "))
        assertTrue(main.text(R.id.value_text).endsWith("in"))
        // Back to kilograms, again tapped twice, must give the original 70 within 0.01.
        repeat(2) { click(main.findViewById(R.id.tv_wei_kg)) }
        assertEquals(70.0, weight.text.toString().toDouble(), 0.01)

        // Feet and inches edited, then back to cm: the height follows the edit.
        main.findViewById<EditText>(R.id.tv_ft).setText("6")
        main.findViewById<EditText>(R.id.tv_in).setText("1")
        click(main.findViewById(R.id.tv_hei_cm))
        // 6 ft 1 in is 73 in, and 73 × 2.54 = 185.42 cm.
        assertEquals(185.42, main.findViewById<EditText>(R.id.tv_height).text.toString().toDouble(), 0.01)
    }

    @Test
    fun anInfoRowOpensItsArticle() {
        val main = toMain()
        click(main.findViewById(R.id.ll_info))
        click(main.findViewById(R.id.relay_level_03))
        val detail = follow(main)
        assertTrue(detail is InfoDetailBloodActivity)
        // Row 03 shows only its own section; section 01 stays hidden.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.content_03).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.content_01).visibility)
    }
}
