/*
 * Shows the progress bar; as a suspend lambda, it runs inside a coroutine.
 */
package app.tracker.heart

import android.view.View
import android.widget.ProgressBar

class ShowProgressTask(
    val progressBar: ProgressBar
) : suspend () -> Unit {

    override suspend fun invoke() {
        progressBar.visibility = View.VISIBLE
    }
}
