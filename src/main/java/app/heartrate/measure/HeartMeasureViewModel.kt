/*
 * Empty view model that only inherits what BaseViewModel provides.
 */
package app.heartrate.measure

import app.ui.base.BaseViewModel

class HeartMeasureViewModel: BaseViewModel() {
}
