/*
 * On tap, records that the permission screen was shown, opens MainActivity and finishes this
 * activity so back navigation does not return to it.
 */
package app.ui.permission

import android.view.View
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import com.solvatra.healthrate.bptracker.ui.permission.PermissionActivity

class OpenMainListener(private val activity: PermissionActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.dataManager.setPermissionShown(true)
        // Starts MainActivity without extras
        activity.navigateTo(MainActivity::class.java, null)
        activity.finish()
    }
}
