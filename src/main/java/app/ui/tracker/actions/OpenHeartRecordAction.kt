/*
 * Once the interstitial is shown, opens the new heart record screen and then passes the fragment's
 * possibly null context to AdHelper.showAd.
 */
package app.ui.tracker.actions

import app.ads.callback.AdCallback
import app.utils.AdHelper
import com.solvatra.healthrate.bptracker.ui.main.tabs.tracker.BloodHeartPressureFragment
import com.solvatra.healthrate.bptracker.ui.new_record_heart.NewRecordsHeartsActivity

class OpenHeartRecordAction(val fragment: BloodHeartPressureFragment): AdCallback() {
    override fun onAdShown() {
        fragment.dataBinding.viewPager.currentItem
        fragment.openActivity(
            NewRecordsHeartsActivity::class.java, null
        )
        AdHelper.showAd(fragment.context)
    }
}
