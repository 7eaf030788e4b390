/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package app.ui.main.bmi

import app.ui.base.BaseViewModel

class BmiViewModel : BaseViewModel()
