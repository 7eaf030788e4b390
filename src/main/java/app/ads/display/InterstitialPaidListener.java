/*
 * Paid-event listener for an interstitial ad. It logs each event's value in micros, then forwards
 * the event to PaidEventLogger with the stored context, the ad's unit ID and the constant 2, the
 * same constant the splash listener passes.
 */
package app.ads.display;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.callback.AdCallback;

import java.util.Objects;

public final class InterstitialPaidListener implements OnPaidEventListener {
    public final Context context;
    public final InterstitialAd interstitialAd;
    public final AdCallback listener;

    @Override
    public final void onPaidEvent(AdValue it) {
        final Context context = this.context;
        final InterstitialAd interstitialAd = this.interstitialAd;
        final AdCallback listener = this.listener;
        Log.d("Admob", "OnPaidEvent getInterstitalAds:" + it.getValueMicros());
        PaidEventLogger.logPaidEvent(context, it, interstitialAd.getAdUnitId(), 2);
        it.getValueMicros();
        Objects.requireNonNull(listener);
    }

    /**
     * All three values are stored as given and none is checked here, so a null interstitialAd
     * surfaces as a NullPointerException only when an event arrives.
     */
    public InterstitialPaidListener(Context context, InterstitialAd interstitialAd, AdCallback listener) {
        this.context = context;
        this.interstitialAd = interstitialAd;
        this.listener = listener;
    }
}
