package app.data

import app.bp.tracker.core.data.prefs.PreferencesHelper

/**
 * The one way the screens and view models reach the app's stored settings.
 */
interface DataManager : PreferencesHelper
