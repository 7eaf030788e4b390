/*
 * Callback with one hook for a loaded native ad and one for the native ad being closed.
 */
package app.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdCallback {
    public void onNativeAdLoaded(NativeAd nativeAd) {
        throw null;
    }
    public void onNativeAdClosed() {
        throw null;
    }
}
