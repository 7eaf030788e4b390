/*
 * Handles the camera-permission tap: hides the ad container, then asks the system for CAMERA
 * through the given launcher, whose registered callback receives the grant result.
 */
package app.ui.permission

import android.Manifest
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.solvatra.healthrate.bptracker.ui.permission.PermissionActivity

class CameraPermissionClickListener(
    private val activity: PermissionActivity,
    private val permissionLauncher: ActivityResultLauncher<String>
) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = activity.binding
        binding.adContainer.visibility = View.GONE
        permissionLauncher.launch(Manifest.permission.CAMERA, null)
    }
}
