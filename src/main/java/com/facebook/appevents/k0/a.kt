package com.facebook.appevents.k0

import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import org.json.JSONException
import org.json.JSONObject

object a : Runnable {
    override fun run() {
        val appSettings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId())
        // Nothing is fetched while tracking is limited
        if (appSettings != null && appSettings.isTrackingLimited) return
        val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
        if (settings != null) {
            val rules = settings.rawAamRules
            if (rules != null) {
                try {
                    // The collection is emptied before parsing, so malformed JSON leaves it empty
                    // rather than holding stale rules.
                    e_2.b.clear()
                    e_2.a(JSONObject(rules))
                } catch (e: JSONException) {
                    // Ignore
                }
            }
        }
        c_2.a = true // Set it as true anyway
    }
}
