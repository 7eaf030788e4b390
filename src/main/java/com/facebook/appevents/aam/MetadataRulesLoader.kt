/*
 * Runnable that replaces the shared MetadataRule list with rules from the queried app settings,
 * then sets MetadataRulesStatus.enabled.
 */
package com.facebook.appevents.aam

import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import org.json.JSONException
import org.json.JSONObject

object MetadataRulesLoader : Runnable {
    override fun run() {
        val appSettings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId())
        // Nothing is fetched while tracking is limited
        if (appSettings != null && appSettings.isTrackingLimited) return
        val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
        if (settings != null) {
            val rules = settings.rawAamRules
            if (rules != null) {
                try {
                    // Clearing first means a rules string that is not valid JSON leaves the list
                    // empty instead of holding the old rules.
                    MetadataRule.rules.clear()
                    MetadataRule.addRules(JSONObject(rules))
                } catch (e: JSONException) {
                    // Ignore
                }
            }
        }
        // Also reached when settings or rules are null or parsing failed; only the
        // limited-tracking return skips this line.
        MetadataRulesStatus.enabled = true // Set it as true anyway
    }
}
