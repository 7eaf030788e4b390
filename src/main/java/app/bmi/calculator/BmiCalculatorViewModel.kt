/*
 * Adds nothing to BaseViewModel; the calculator fragment names it in getViewModelClass.
 */
package app.bmi.calculator

import app.ui.base.BaseViewModel

class BmiCalculatorViewModel : BaseViewModel() {}
