/*
 * Declares a view model with no members of its own, so all of its behaviour comes from
 * BaseViewModel.
 */
package app.ui.addmanually

import app.ui.base.BaseViewModel

class AddManuallyViewModel : BaseViewModel()
