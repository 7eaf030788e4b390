// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here.
// It shows no ad: every load answers "no fill" through the failure callback.
package com.google.android.gms.ads;

/** Banner and native load events; every hook is a no-op. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
