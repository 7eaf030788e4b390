/*
 * Reacts to the start screen's permission flag. When the flag is true and the camera permission is
 * already granted, it logs an analytics event and navigates to the result screen with the back
 * stack kept. When the permission is missing, it asks for it instead. A false value does nothing.
 */
package app.heartrate.measure.start

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.solvatra.healthrate.bptracker.ui.new_record_heart.result_measure.ResultMeasureHeartFragment
import com.solvatra.healthrate.bptracker.ui.new_record_heart.start_measure.StartMeasureHeartFragment
import com.google.firebase.analytics.FirebaseAnalytics

class CameraPermissionObserver(private val fragment: StartMeasureHeartFragment) :
    Observer<Boolean> {

    override fun onChanged(permissionAllowed: Boolean) {
        if (permissionAllowed) {
            // The check runs on every true value, because the user can revoke the permission in
            // system settings at any time.
            if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The event is sent with an empty Bundle, so it carries no parameters.
                FirebaseAnalytics.getInstance(fragment.requireContext())
                    .logEvent("add_record_heart", Bundle())
                fragment.navigators.navigateTo(
                    ResultMeasureHeartFragment::class,
                    data = null,
                    addToBackStack = true
                )
            } else {
                // Request code 1111 is one the fragment's onRequestPermissionsResult handles, so a
                // denial shows its toast and settings dialog (OpenSettingsClickListener asks again
                // with 1112). A grant does nothing more; the next tap navigates.
                ActivityCompat.requestPermissions(
                    fragment.requireActivity(),
                    arrayOf(Manifest.permission.CAMERA),
                    1111
                )
            }
        }
    }
}
