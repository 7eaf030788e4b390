/*
 * A view model that declares nothing beyond BaseViewModel.
 */
package app.ui.main.tabs.info

import app.ui.base.BaseViewModel

class BloodInfoViewModel : BaseViewModel()
