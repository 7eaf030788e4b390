package com.facebook.appevents.k0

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
        assertEquals(listOf("pay", "checkout now"), d_2.a(root))
    }

    @Test
    fun theMatcherLooksForAnyKeyInsideAnyText() {
        assertTrue(d_2.b(listOf("pay", "checkout now"), listOf("out")))
        assertFalse(d_2.b(listOf("pay"), listOf("cart")))
        assertFalse(d_2.b(emptyList(), listOf("pay")))
    }
}
