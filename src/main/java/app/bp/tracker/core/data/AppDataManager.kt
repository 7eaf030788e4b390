/*
 * Serves as DataManager by forwarding every preference member to the given helper.
 */
package app.bp.tracker.core.data

import app.bp.tracker.core.data.prefs.PreferencesHelper
import app.data.DataManager

class AppDataManager(preferencesHelper: PreferencesHelper) : DataManager, PreferencesHelper by preferencesHelper
