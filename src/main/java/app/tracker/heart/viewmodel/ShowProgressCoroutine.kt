package app.tracker.heart.viewmodel

import android.view.View
import android.widget.ProgressBar

class ShowProgressCoroutine(
    val progressBar: ProgressBar
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Sets a view property, so this must run on the main thread.
        progressBar.visibility = View.VISIBLE
    }
}
