/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package app.ui.history.summary

import app.ui.base.BaseViewModel

class HistorySummaryViewModel(): BaseViewModel() {
}
