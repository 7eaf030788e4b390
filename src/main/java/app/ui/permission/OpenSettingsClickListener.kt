/*
 * Positive-button handler for the permission-denied dialog: opens this app's system details
 * screen, where the user can grant permission by hand, then dismisses the dialog.
 */
package app.ui.permission

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.solvatra.healthrate.bptracker.ui.permission.PermissionActivity
import com.nlbn.ads.util.AppOpenManager

class OpenSettingsClickListener(
    private val activity: PermissionActivity,
    private val alertDialog: AlertDialog
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Targets this app's own details page.
        val uri: Uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        AppOpenManager.j().g(PermissionActivity::class.java)
        // The activity's result handling sees this return under request code 123.
        activity.startActivityForResult(intent, 123)
        alertDialog.dismiss()
    }
}
