/*
 * Declares an empty view model with only what BaseViewModel supplies.
 */
package app.edit.heart.picker

import app.ui.base.BaseViewModel

class HeartEditViewModel : BaseViewModel() {
}
