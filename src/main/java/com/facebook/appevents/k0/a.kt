package com.facebook.appevents.k0

import com.facebook.internal.c0
import com.facebook.internal.q
import d.g.f0
import org.json.JSONException
import org.json.JSONObject

object a : Runnable {
    override fun run() {
        val appSettings = q.c(f0.a())
        // Nothing is fetched while tracking is limited
        if (appSettings != null && appSettings.f) return
        val settings = c0.f(f0.b(), false)
        if (settings != null) {
            val rules = settings.k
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
