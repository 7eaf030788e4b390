/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package app.ui.tutorial

import app.ui.base.BaseViewModel

class TutorialViewModel : BaseViewModel()
