package app.info.blood.detail

import android.os.Bundle
import app.ads.callback.AdCallback
import com.solvatra.healthrate.bptracker.ui.main.tabs.info.InfoBloodFragment
import com.solvatra.healthrate.bptracker.ui.main.tabs.info.InfoDetailBloodActivity

/**
 * Runs after the interstitial has been shown. It opens the article of level [type] (1..7).
 */
class OpenDetailAction(val fragment: InfoBloodFragment, val type: Int) : AdCallback() {
    override fun onAdShown() {
        val bundle = Bundle()
        bundle.putInt("DATA_POS", type)
        fragment.openActivity(InfoDetailBloodActivity::class.java, bundle)
    }
}
