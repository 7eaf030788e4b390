/*
 * Adds nothing to BaseViewModel; the result fragment names it in getViewModelClass.
 */
package app.bmi.result

import app.ui.base.BaseViewModel

class BmiResultViewModel : BaseViewModel() {}
