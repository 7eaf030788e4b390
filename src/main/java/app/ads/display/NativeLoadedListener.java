/*
 * Load listener for native ads. It hands each loaded NativeAd to the NativeAdCallback, then
 * attaches a NativePaidListener built from the same context, unit ID and callback, so the ad's
 * later revenue events are logged.
 */
package app.ads.display;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.callback.NativeAdCallback;

public final class NativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdCallback listener;
    public final Context context;
    public final String adUnitId;

    @Override
    public final void onNativeAdLoaded(NativeAd it) {
        final NativeAdCallback listener = this.listener;
        final Context context = this.context;
        final String adUnitId = this.adUnitId;
        listener.onNativeAdLoaded(it);
        // The paid listener is attached only after the callback returns, so an exception from
        // onNativeAdLoaded leaves the ad without one.
        it.setOnPaidEventListener(new NativePaidListener(context, adUnitId, listener));
    }

    public NativeLoadedListener(NativeAdCallback listener, Context context, String adUnitId) {
        this.listener = listener;
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
