// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here.
// It shows no ad: every load answers "no fill" through the failure callback.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;

/** A native ad. This stand-in never loads one, so no instance exists. */
public abstract class NativeAd {
    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
