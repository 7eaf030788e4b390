/*
 * Shows native ads in the language activity's fr_ads container with the same inflate, clear,
 * attach and populate steps as LanguageAdFallback, but when an ad closes it may request one more.
 * That second request uses LanguageAdFallback as its callback, so when the replacement closes the
 * slot is cleared instead of chaining further loads.
 */
package app.ui.language.ads

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ads.callback.NativeAdCallback
import app.ads.display.AdManager
import app.util.canShowAds
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.ui.language.LanguageAppActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class LanguageAdLoader(val activity: LanguageAppActivity) : NativeAdCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val adView = LayoutInflater.from(activity)
            .inflate(R.layout.ads_native_lang_2, null) as NativeAdView
        activity.findViewById<FrameLayout>(R.id.fr_ads).removeAllViews()
        activity.findViewById<FrameLayout>(R.id.fr_ads).addView(adView)
        AdManager.getInstance().populateNativeAdView(nativeAd, adView)
    }

    override fun onNativeAdClosed() {
        // When canShowAds is false, no new request is made and the slot is just emptied.
        if (activity.canShowAds()) {
            AdManager.getInstance().loadNativeAd(
                activity,
                activity.getString(R.string.native_language_all),
                LanguageAdFallback(activity)
            )
        } else {
            activity.findViewById<FrameLayout>(R.id.fr_ads)
                .removeAllViews()
        }
    }
}
