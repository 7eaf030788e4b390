/*
 * Suspend task that makes the given progress bar visible when invoked.
 */
package app.ui.history.blood

import android.view.View
import android.widget.ProgressBar

class BloodHistoryShowProgressTask : suspend () -> Unit {

    private val progressBar: ProgressBar
    constructor( progressBar: ProgressBar?) {
        // A null progress bar throws NullPointerException here, at construction time.
        this.progressBar = progressBar!!
    }
    override suspend fun invoke(){
        progressBar.visibility = View.VISIBLE
    }

}
