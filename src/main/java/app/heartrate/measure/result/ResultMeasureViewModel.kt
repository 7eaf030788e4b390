/*
 * Declares no members of its own; all behaviour comes from BaseViewModel.
 */
package app.heartrate.measure.result

import app.ui.base.BaseViewModel

class ResultMeasureViewModel : BaseViewModel()
