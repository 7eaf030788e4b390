/*
 * Declares the settings that survive restarts: first launch time, language choice, permission
 * prompt and attention dialog flags.
 */
package app.bp.tracker.core.data.prefs

/**
 * Flags and values kept across launches.
 */
interface PreferencesHelper {
    var firstLaunchTime: Long

    fun isLanguageSelected(): Boolean?

    fun isPermissionShown(): Boolean?

    fun setPermissionShown(shown: Boolean)

    fun shouldShowAttentionDialog(): Boolean

    fun setShowAttentionDialog(show: Boolean)
}
