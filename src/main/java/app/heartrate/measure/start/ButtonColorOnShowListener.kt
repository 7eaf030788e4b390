/*
 * Colors the positive button text of the fragment's permission dialog black once the dialog is
 * shown. A missing dialog or button leaves everything unchanged.
 */
package app.heartrate.measure.start

import android.app.AlertDialog
import android.content.DialogInterface
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.ui.new_record_heart.start_measure.StartMeasureHeartFragment

class ButtonColorOnShowListener(private val fragment: StartMeasureHeartFragment) :
    DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        if (fragment.permissionDialog != null) {
            fragment.permissionDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(fragment.resources.getColor(R.color.black))
        }
    }
}
