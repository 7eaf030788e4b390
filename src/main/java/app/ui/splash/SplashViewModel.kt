/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package app.ui.splash

import app.ui.base.BaseViewModel

class SplashViewModel : BaseViewModel()
