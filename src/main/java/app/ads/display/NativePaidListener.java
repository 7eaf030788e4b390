/*
 * Paid-event listener for a native ad, attached by NativeLoadedListener. It logs each event's
 * value in micros, then forwards the event to PaidEventLogger with the stored context, the stored
 * unit ID and the constant 3.
 */
package app.ads.display;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.callback.NativeAdCallback;

import java.util.Objects;

public final class NativePaidListener implements OnPaidEventListener {
    public final Context context;
    public final String adUnitId;
    public final NativeAdCallback listener;

    @Override
    public final void onPaidEvent(AdValue it) {
        final Context context = this.context;
        final String adUnitId = this.adUnitId;
        final NativeAdCallback listener = this.listener;
        Log.d("Admob", "OnPaidEvent getInterstitalAds:" + it.getValueMicros());
        PaidEventLogger.logPaidEvent(context, it, adUnitId, 3);
        it.getValueMicros();
        Objects.requireNonNull(listener);
    }

    /**
     * The unit ID comes from the constructor because the NativeAd itself is never asked for one in
     * this listener.
     */
    public NativePaidListener(Context context, String adUnitId, NativeAdCallback listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }
}
