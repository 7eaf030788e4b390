/*
 * Puts a loaded native ad into the heart history fragment's bannerView and clears that view on
 * close, with AdManager populating the ad's fields.
 */
package app.ui.history.heart

import android.view.LayoutInflater
import app.ads.callback.NativeAdCallback
import app.ads.display.AdManager
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.ui.history.heart.HeartHistoryBloodFragment
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class HeartHistoryAdCallback(private val fragment: HeartHistoryBloodFragment) : NativeAdCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The view is inflated without a parent, so its layout parameters are set when bannerView
        // adds it.
        val adView =
            LayoutInflater.from(fragment.requireContext()).inflate(R.layout.ads_native_lang, null) as NativeAdView
        // Removing old views first keeps at most one ad in the banner across repeated loads.
        fragment.dataBinding.bannerView.removeAllViews()
        fragment.dataBinding.bannerView.addView(adView)
        AdManager.getInstance().populateNativeAdView(nativeAd, adView)
    }
    override fun onNativeAdClosed() {
        fragment.dataBinding.bannerView.removeAllViews()
    }

}
