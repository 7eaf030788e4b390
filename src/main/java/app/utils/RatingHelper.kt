package app.utils

import android.content.Context

/**
 * The rating state, in the preferences file "data": whether the user rated the app, and the exit
 * counter "counts" that MainActivity.onBackPressed reads to decide when to ask.
 */
object RatingHelper {
    private const val PREFS = "data"
    private const val KEY_RATED = "rated"
    private const val KEY_COUNTS = "counts"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Starts the exit counter at 1, the first count that asks.
     */
    fun initialize(context: Context) {
        if (!prefs(context).contains(KEY_COUNTS)) {
            prefs(context).edit().putInt(KEY_COUNTS, 1).apply()
        }
    }

    fun isRated(context: Context): Boolean = prefs(context).getBoolean(KEY_RATED, false)

    fun markRated(context: Context) {
        prefs(context).edit().putBoolean(KEY_RATED, true).apply()
    }

    /**
     * Moves the exit counter on, so the next exit asks or not by its new value.
     */
    fun prepareExit(context: Context) {
        prefs(context).edit().putInt(KEY_COUNTS, prefs(context).getInt(KEY_COUNTS, 1) + 1).apply()
    }
}
