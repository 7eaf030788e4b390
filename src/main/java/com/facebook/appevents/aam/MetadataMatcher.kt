/*
 * Pulls short lowercased labels from a view tree and tests them for keywords; getTextIndicators
 * builds the list depth first and matchIndicator scans it.
 */
package com.facebook.appevents.aam

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.facebook.appevents.codeless.internal.ViewHierarchy
import java.util.Locale

object MetadataMatcher {
    @JvmStatic
    fun getTextIndicators(view: View): List<String> {
        val textEntry = mutableListOf<String>()
        when (view) {
            is EditText -> {}
            is TextView -> {
                val text = view.text.toString()
                if (text.isNotEmpty() && text.length < 100) {
                    textEntry.add(text.lowercase(Locale.getDefault()))
                }
            }
            else -> {
                val children = ViewHierarchy.getChildrenOfView(view)
                for (subView in children) {
                    textEntry.addAll(getTextIndicators(subView))
                }
            }
        }
        return textEntry
    }

    @JvmStatic
    fun matchIndicator(indicators: List<String>, keys: List<String>): Boolean {
        // Substring match, not equality: indicator "your email" contains key "email", so the
        // result is true; an empty list on either side gives false.
        indicators.any { indicator ->
            keys.any { key ->
                indicator.contains(key)
            }
        }.let { return it }
    }
}
