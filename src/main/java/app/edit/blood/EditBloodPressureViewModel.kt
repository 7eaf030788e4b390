/*
 * View model for the blood pressure edit screen, adding nothing to BaseViewModel.
 */
package app.edit.blood

import app.ui.base.BaseViewModel

class EditBloodPressureViewModel : BaseViewModel()
