/*
 * Checks that a view tree's texts are gathered lowercased into one list, and that a key list
 * matches when any key occurs inside any gathered text. The class extends AppFlow, whose
 * after-test step drops the database singleton; no screen is started here.
 */
package com.facebook.appevents.aam

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.solvatra.healthrate.bptracker.AppFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextCollectorTest : AppFlow() {
    @Test
    fun textsAreCollectedLowerCasedFromTheTreeSkippingFieldsLongAndEmptyTexts() {
        val context = RuntimeEnvironment.getApplication()
        val inner = LinearLayout(context).apply {
            addView(TextView(context).apply { text = "Checkout NOW" })
            addView(TextView(context).apply { text = "" })
        }
        val root = LinearLayout(context).apply {
            addView(TextView(context).apply { text = "Pay" })
            addView(EditText(context).apply { setText("typed secret") })
            addView(TextView(context).apply { text = "x".repeat(100) })
            addView(inner)
        }
        // The nested layout's text comes after the root's "Pay"; the EditText, the 100-character
        // text and the empty text add nothing.
        assertEquals(listOf("pay", "checkout now"), MetadataMatcher.getTextIndicators(root))
    }

    @Test
    fun theMatcherLooksForAnyKeyInsideAnyText() {
        // "out" is found inside "checkout now", so part of a text is enough for a match; an empty
        // text list matches no key.
        assertTrue(MetadataMatcher.matchIndicator(listOf("pay", "checkout now"), listOf("out")))
        assertFalse(MetadataMatcher.matchIndicator(listOf("pay"), listOf("cart")))
        assertFalse(MetadataMatcher.matchIndicator(emptyList(), listOf("pay")))
    }
}
