/*
 * Deletes the edited heart record by its id, then returns the activity to its source and dismisses
 * its dialog.
 */
package app.edit.heart.picker

import com.solvatra.healthrate.bptracker.ui.edit_tracker.heart.EditHeartActivity

class DeleteHeartRecordAction :() -> Unit {
    private val activity: EditHeartActivity

    constructor(activity: EditHeartActivity?) {
        this.activity = activity!!
    }

    override fun invoke() {
        // A null heartRecord or recordId throws here, before anything is deleted.
        activity.database?.getHeartRecordDao()?.deleteById(activity.heartRecord?.recordId!!)
        activity.returnToSource()
        activity.dialog?.dismiss()
    }
}
