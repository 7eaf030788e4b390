/*
 * Checks where a launch lands: a first run opens the language screen and seeds the default tags,
 * and a stored language flag leads to the tutorial instead.
 */
package com.solvatra.healthrate.bptracker

import android.content.Context
import com.solvatra.healthrate.bptracker.ui.language.LanguageAppActivity
import com.solvatra.healthrate.bptracker.ui.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppFlow() {
    @Test
    fun firstRunOpensTheLanguageScreenWithTheDefaultTagsSeededOnce() {
        assertTrue(launch() is LanguageAppActivity)
        assertEquals(9, app.database!!.getTagDao().getTags().size)
        assertTrue(app.dataManager.firstLaunchTime > 0)

        // Running the app's onCreate a second time must not seed the tags again, so the count
        // stays at 9.
        app.onCreate()
        assertEquals(9, app.database!!.getTagDao().getTags().size)
    }

    @Test
    fun aChosenLanguageLeadsToTheTutorial() {
        // Sets the flag the launch reads before choosing its first screen.
        app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit().putBoolean("nativeLanguage", true).apply()
        assertTrue(launch() is TutorialActivity)
    }
}
