/*
 * Suspend task that makes the given progress bar visible when invoked.
 */
package app.ui.tracker.blood

import android.view.View
import android.widget.ProgressBar

class ShowProgressTask(val progressBar: ProgressBar) : suspend () -> Unit {
    override suspend fun invoke() {
            progressBar.visibility = View.VISIBLE
    }
}
