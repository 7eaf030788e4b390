/*
 * Handles the add-heart-record choice. When the network is available, it shows an interstitial ad
 * and OpenHeartRecordAction opens the new-record screen; otherwise it opens that screen directly.
 * The add dialog is dismissed straight away on either path.
 */
package app.ui.tracker.actions

import app.ads.display.AdManager
import app.util.isNetworkAvailable
import app.utils.AdHelper
import com.solvatra.healthrate.bptracker.ui.main.tabs.tracker.BloodHeartPressureFragment
import com.solvatra.healthrate.bptracker.ui.new_record_heart.NewRecordsHeartsActivity

class HeartAddCallback(val fragment: BloodHeartPressureFragment): () -> Unit {
    override fun invoke() {
        if(fragment.requireContext().isNetworkAvailable()){
            AdManager.getInstance().showInterstitialAd(
                fragment.requireContext(),
                AdHelper.adUnitId,
                OpenHeartRecordAction(fragment)
            )
        }else{
            fragment.dataBinding.viewPager.currentItem
            fragment.openActivity(
                NewRecordsHeartsActivity::class.java, null
            )
        }
        fragment.addDialog?.dismiss()
    }
}
