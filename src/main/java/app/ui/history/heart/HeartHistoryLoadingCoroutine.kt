package app.ui.history.heart

import android.view.View
import android.widget.ProgressBar

class HeartHistoryLoadingCoroutine {

    private val progressBar: ProgressBar
    constructor( progressBar: ProgressBar?) {
        this.progressBar = progressBar!!
    }
    /**
     * Only makes the bar visible; nothing here hides it again.
     */
    fun execute(){
        progressBar.visibility = View.VISIBLE
    }

}
