/*
 * Applies the camera-permission result to the permission screen. A grant turns the switch on,
 * restores the camera button, disables allow, enables go wired to OpenMainListener and shows the
 * ad container. A denial dims and disables the camera button, hides the ads and shows a
 * non-cancelable dialog whose only button opens app settings through OpenSettingsClickListener.
 */
package app.ui.permission

import android.content.DialogInterface
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.ui.permission.PermissionActivity

class PermissionResultCallback(private val activity: PermissionActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        val isGranted = result
        Log.d(activity.TAG, ":permission is granted : $isGranted")
        val binding = activity.binding
        if (isGranted) {
            binding.switchView.setBackgroundResource(R.drawable.switch_on)
            binding.cameraButton.alpha = 1f
            // Allow is switched off once permission is held.
            activity.findViewById<AppCompatImageButton>(R.id.btn_allow).isEnabled = false
            activity.findViewById<AppCompatButton>(R.id.btn_go).isEnabled = true
            // Go gets its listener only here, after a grant.
            activity.findViewById<AppCompatButton>(R.id.btn_go).setOnClickListener(OpenMainListener(activity))
            binding.adContainer.visibility = View.VISIBLE
        } else {
            binding.cameraButton.isEnabled = false
            binding.cameraButton.alpha = 0.2f
            binding.switchView.setBackgroundResource(R.drawable.switch_off)
            // Not cancelable, so the dialog closes only through its button, whose listener
            // dismisses it.
            val dialog: AlertDialog = AlertDialog.Builder(activity).create().apply {
                setCancelable(false)
            }
            binding.adContainer.visibility = View.GONE
            dialog.setMessage("You need enable permission")
            val firstListener = OpenSettingsClickListener(activity, dialog)
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "go to setting", firstListener)
            dialog.show()
        }
    }
}
