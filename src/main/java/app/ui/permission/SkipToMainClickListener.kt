/*
 * On tap, marks the permission screen as shown, opens MainActivity and finishes this activity: the
 * same steps as OpenMainListener, but with a non-null view.
 */
package app.ui.permission

import android.view.View
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import com.solvatra.healthrate.bptracker.ui.permission.PermissionActivity

class SkipToMainClickListener(private val activity: PermissionActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.dataManager.setPermissionShown(true)
        // Starts MainActivity without extras
        activity.navigateTo(MainActivity::class.java, null)
        activity.finish()
    }
}
