package app.editnotes

import android.view.View
import android.widget.ProgressBar

class ShowProgressOnLoadTask(
    private val progressBar: ProgressBar
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Shows the bar; HideProgressAction or FinishAfterDeleteAction hide it again.
        progressBar.visibility = View.VISIBLE
    }
}
