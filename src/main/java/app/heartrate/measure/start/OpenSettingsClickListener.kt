/*
 * Dialog button handler that closes the permission dialog and asks again for the camera permission
 * with request code 1112. It then opens this app's system details settings page so the user can
 * grant the permission there.
 */
package app.heartrate.measure.start

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.solvatra.healthrate.bptracker.ui.new_record_heart.start_measure.StartMeasureHeartFragment

class OpenSettingsClickListener(private val fragment: StartMeasureHeartFragment) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (fragment.permissionDialog != null) {
            fragment.permissionDialog?.dismiss()
        }
        fragment.requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            1112
        )

        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package scheme with the app's own package name picks which app's details page
        // Settings shows.
        val uri = Uri.fromParts(
            "package",
            fragment.requireActivity().applicationContext.packageName,
            null
        )
        intent.data = uri
        fragment.startActivity(intent)
    }
}
