/*
 * Callback for an interstitial ad, with one empty hook each for load, show, load failure and
 * dismissal; every hook does nothing unless overridden.
 */
package app.ads.callback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
    public void onAdShown() {
    }
    public void onAdLoadFailed(LoadAdError loadAdError) {
    }
    public void onAdDismissed() {
    }
}
