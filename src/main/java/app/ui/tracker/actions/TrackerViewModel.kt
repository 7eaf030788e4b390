/*
 * An empty subclass that adds nothing to BaseViewModel.
 */
package app.ui.tracker.actions

import app.ui.base.BaseViewModel

class TrackerViewModel: BaseViewModel() {
}
