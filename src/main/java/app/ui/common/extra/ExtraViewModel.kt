package app.ui.common.extra

import app.ui.base.BaseViewModel

/**
 * Adds no state or behavior beyond what BaseViewModel provides.
 */
class ExtraViewModel : BaseViewModel() {
}
