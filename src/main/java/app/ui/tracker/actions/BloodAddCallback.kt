/*
 * Handles the add-blood-record choice. When the network is available, it shows an interstitial ad
 * whose callback opens the record screen; otherwise it opens the screen directly. In both cases
 * the dialog is dismissed at once, without waiting for the ad.
 */
package app.ui.tracker.actions

import app.ads.display.AdManager
import app.util.isNetworkAvailable
import app.utils.AdHelper
import com.solvatra.healthrate.bptracker.ui.main.tabs.tracker.BloodHeartPressureFragment
import com.solvatra.healthrate.bptracker.ui.new_record_blood.NewRecordBloodPressureActivity

class BloodAddCallback(val fragment: BloodHeartPressureFragment): () -> Unit {
    override fun invoke() {
        if(fragment.requireContext().isNetworkAvailable()){
            AdManager.getInstance()
                .showInterstitialAd(fragment.requireContext(), AdHelper.adUnitId, OpenBloodRecordAction(fragment))
        }else{
            fragment.dataBinding.viewPager.currentItem
            fragment.openActivity(
                NewRecordBloodPressureActivity::class.java, null
            )
        }
        fragment.addDialog?.dismiss()
    }
}
