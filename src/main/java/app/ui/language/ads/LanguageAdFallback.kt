/*
 * Renders a loaded native ad into the activity's fr_ads container, and empties that container when
 * the ad closes, without loading another ad.
 */
package app.ui.language.ads

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ads.callback.NativeAdCallback
import app.ads.display.AdManager
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.ui.language.LanguageAppActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class LanguageAdFallback(val activity: LanguageAppActivity) : NativeAdCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Inflated with no parent; addView below is what attaches it to fr_ads.
        val adView = LayoutInflater.from(activity)
            .inflate(R.layout.ads_native_lang_2, null) as NativeAdView
        // Clearing first keeps a single ad view in the container when a new ad replaces an earlier
        // one.
        activity.findViewById<FrameLayout>(R.id.fr_ads).removeAllViews()
        activity.findViewById<FrameLayout>(R.id.fr_ads).addView(adView)
        AdManager.getInstance().populateNativeAdView(nativeAd, adView)
    }

    override fun onNativeAdClosed() {
        activity.findViewById<FrameLayout>(R.id.fr_ads)
            .removeAllViews()
    }
}
