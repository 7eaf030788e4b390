/*
 * When run, asks the activity to update the status from the binding's systolic and diastolic
 * pickers.
 */
package app.edit.blood

import com.solvatra.healthrate.bptracker.ui.edit_tracker.EditBloodPressureActivity

internal class ShowPickersRunnable(
    private val activity: EditBloodPressureActivity
) : Runnable {

    override fun run() {
        activity.updateStatus(activity.mDataBinding.npSystolic, activity.mDataBinding.npDiastolic)
    }
}
