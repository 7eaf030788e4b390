/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package app.ui.feedback

import app.ui.base.BaseViewModel

class FeedbackViewModel : BaseViewModel() {
}
