/*
 * Deletes the activity's record by id through its record DAO, then navigates back and dismisses
 * the delete dialog, in that order.
 */
package app.edit.blood

import com.solvatra.healthrate.bptracker.ui.edit_tracker.EditBloodPressureActivity

class DeleteRecordAction(
    private val activity: EditBloodPressureActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.database?.getRecordDao()?.deleteById(activity.record?.recordId!!)
        activity.navigateBack()
        activity.deleteDialog?.dismiss()
    }
}
