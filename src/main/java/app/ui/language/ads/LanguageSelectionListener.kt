/*
 * Receives the LanguageItem of the row tapped in LanguageListAdapter.
 */
package app.ui.language.ads

import app.health.model.LanguageItem

interface LanguageSelectionListener {
    fun onLanguageSelected(data: LanguageItem)
}
