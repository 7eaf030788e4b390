/*
 * Shows a loaded native ad inside the permission screen's ad container and clears that container
 * when the ad closes; the binding is read from the activity at each call.
 */
package app.ui.permission

import android.util.Log
import android.view.LayoutInflater
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.ui.permission.PermissionActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.ads.callback.NativeAdCallback
import app.ads.display.AdManager

class NativeAdListener(private val activity: PermissionActivity) : NativeAdCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        Log.d("AdsDebug", "onNativeAdloaded")
        // A null parent means the layout's root params are not applied; the cast fails if the
        // layout root is not a NativeAdView.
        val adView: NativeAdView = LayoutInflater.from(activity).inflate(
            R.layout.ads_native_lang_2,
            null
        ) as NativeAdView
        val binding = activity.binding
        binding.adContainer.removeAllViews()
        binding.adContainer.addView(adView)
        AdManager.getInstance().populateNativeAdView(nativeAd, adView)
    }

    override fun onNativeAdClosed() {
        val binding = activity.binding
        binding.adContainer.removeAllViews()
    }
}
