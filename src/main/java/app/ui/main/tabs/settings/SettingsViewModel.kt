/*
 * An empty view model that inherits everything from BaseViewModel.
 */
package app.ui.main.tabs.settings

import app.ui.base.BaseViewModel

class SettingsViewModel : BaseViewModel()
