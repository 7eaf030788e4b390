/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package app.ui.main

import app.ui.base.BaseViewModel

class MainViewModel : BaseViewModel()
