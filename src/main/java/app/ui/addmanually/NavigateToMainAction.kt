/*
 * A function value of type () -> Unit that dismisses the activity's result dialog if one exists,
 * opens MainActivity with two extras, and then finishes the current activity.
 */
package app.ui.addmanually

import android.os.Bundle
import com.solvatra.healthrate.bptracker.ui.add_manually.AddManuallyBloodActivity
import com.solvatra.healthrate.bptracker.ui.main.MainActivity

class NavigateToMainAction(val activity: AddManuallyBloodActivity) : () -> Unit {
    override fun invoke() {
        // dismiss dialog and navigate to main screen on page 1.
        activity.resultDialog?.dismiss()
        val bundle = Bundle()
        bundle.putInt("key_show_viewpager_main", 1)
        bundle.putBoolean("add_record", true)
        // navigateTo copies this bundle into the intent's extras before starting MainActivity.
        activity.navigateTo(MainActivity::class.java, bundle)
        // finish current activity
        activity.finish()
    }
}
