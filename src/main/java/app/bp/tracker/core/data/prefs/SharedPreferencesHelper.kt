/*
 * Reads and writes each setting straight from SharedPreferences; setters use apply, so the new
 * value is readable at once while the disk write finishes in the background.
 */
package app.bp.tracker.core.data.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * Stores the flags in the preferences file [prefName]. The language flag is read from "MY_PRE",
 * where the language screen writes it.
 */
class SharedPreferencesHelper(private val context: Context, prefName: String) : PreferencesHelper {

    /**
     * Opened once per helper; every member except the language check goes through this file.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)

    /**
     * Returns 0 until a time has been stored.
     */
    override var firstLaunchTime: Long
        get() = prefs.getLong(KEY_FIRST_LAUNCH_TIME, 0L)
        set(value) = prefs.edit().putLong(KEY_FIRST_LAUNCH_TIME, value).apply()

    /**
     * Opens MY_PRE on each call and yields false when the key is absent, never null.
     */
    override fun isLanguageSelected(): Boolean? =
        context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getBoolean("nativeLanguage", false)

    override fun isPermissionShown(): Boolean? = prefs.getBoolean(KEY_PERMISSION_SHOWN, false)

    override fun setPermissionShown(shown: Boolean) = prefs.edit().putBoolean(KEY_PERMISSION_SHOWN, shown).apply()

    /**
     * Defaults to true, so the dialog keeps showing until setShowAttentionDialog(false) is stored.
     */
    override fun shouldShowAttentionDialog(): Boolean = prefs.getBoolean(KEY_SHOW_ATTENTION, true)

    override fun setShowAttentionDialog(show: Boolean) = prefs.edit().putBoolean(KEY_SHOW_ATTENTION, show).apply()

    companion object {
        private const val KEY_FIRST_LAUNCH_TIME = "first_launch_time"
        private const val KEY_PERMISSION_SHOWN = "permission_shown"
        private const val KEY_SHOW_ATTENTION = "show_attention_dialog"
    }
}
