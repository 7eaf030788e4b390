package app.editnotes

import android.view.View
import android.widget.ProgressBar

class ShowProgressLambda(
    private val progressBar: ProgressBar
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Shows the bar; HideProgressLambda or FinishAfterDeleteLambda hide it again.
        progressBar.visibility = View.VISIBLE
    }
}
