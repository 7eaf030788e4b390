/*
 * Once the interstitial is shown, opens the new blood pressure record screen and then calls
 * AdHelper.showAd with the fragment's context, which is null if the fragment is detached.
 */
package app.ui.tracker.actions

import app.ads.callback.AdCallback
import app.utils.AdHelper
import com.solvatra.healthrate.bptracker.ui.main.tabs.tracker.BloodHeartPressureFragment
import com.solvatra.healthrate.bptracker.ui.new_record_blood.NewRecordBloodPressureActivity

class OpenBloodRecordAction(val fragment: BloodHeartPressureFragment): AdCallback() {
    override fun onAdShown() {
        fragment.dataBinding.viewPager.currentItem
        fragment.openActivity(
            NewRecordBloodPressureActivity::class.java, null
        )
        AdHelper.showAd(fragment.context)
    }
}
