/*
 * Small helpers for views, the keyboard, screen size, network state and language. The language
 * helpers share one preferences file and key, so applyLanguage reads back whatever
 * saveLanguageCode stored.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.utils.widget.ViewClickHandler
import java.util.Locale

/**
 * Clicks closer than 300 ms to the last one are dropped (DebouncedClickListener).
 */
fun View.onClick(action: (View) -> Unit) = setOnClickListener(ViewClickHandler(action))

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun hideKeyboard(activity: Activity) {
    // When nothing has focus, a new unattached View stands in, so there is still a view to take a
    // window token from.
    val view = activity.currentFocus ?: View(activity)
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

object WindowUtils {
    /**
     * Sizes are in pixels, read from the context's resource display metrics.
     */
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}

fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // When there is no active network, or no capabilities for it, the result is false.
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * Nothing in the app buys or restores premium.
 */
val Context.isPremiumUser: Boolean
    get() = false

/**
 * isPremiumUser is always false, so this comes down to the network check alone.
 */
fun Context.canShowAds(): Boolean = isNetworkAvailable() && !isPremiumUser

/**
 * getLanguageCode and saveLanguageCode both use these names, so renaming either one loses the
 * saved language.
 */
private const val LANGUAGE_PREFS = "MY_PRE"
private const val KEY_LANGUAGE = "language_code"

/**
 * The saved language code, or the device's language while none is saved.
 */
fun getLanguageCode(context: Context): String =
    context.getSharedPreferences(LANGUAGE_PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, "")!!
        .ifEmpty { Locale.getDefault().language }

fun saveLanguageCode(context: Context, code: String) {
    // apply() writes in the background, but a following getLanguageCode already sees the new code
    // in memory.
    context.getSharedPreferences(LANGUAGE_PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, code).apply()
}

/**
 * Applies the saved language to the context's resources.
 */
@Suppress("DEPRECATION")
fun applyLanguage(context: Context) {
    // A saved "fr" gives Locale("fr"). Because setDefault runs next, the fallback in
    // getLanguageCode later returns that language too.
    val locale = Locale(getLanguageCode(context))
    Locale.setDefault(locale)
    // The configuration is changed in place and then passed to updateConfiguration, so resource
    // lookups through this context use the locale.
    val configuration = context.resources.configuration
    configuration.setLocale(locale)
    context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
}
