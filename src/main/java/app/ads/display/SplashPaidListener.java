/*
 * Paid-event listener for the splash interstitial held by an AdManager. It logs each event's value
 * in micros, then forwards the event to PaidEventLogger with the host's context, the splash ad's
 * unit ID and the constant 2.
 */
package app.ads.display;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.callback.AdCallback;

import java.util.Objects;

public final class SplashPaidListener implements OnPaidEventListener {
    public final AdManager host;
    public final AdCallback listener;

    @Override
    public final void onPaidEvent(AdValue it) {
        final AdManager host = this.host;
        final AdCallback listener = this.listener;
        Objects.requireNonNull(host);
        Log.d("Admob", "OnPaidEvent splash:" + it.getValueMicros());
        // interstitialSplash is read when the event fires, not when the listener is built, so a
        // later change on the host changes the unit ID that is logged.
        PaidEventLogger.logPaidEvent(host.context, it, host.interstitialSplash.getAdUnitId(), 2);
        it.getValueMicros();
        Objects.requireNonNull(listener);
    }

    public SplashPaidListener(AdManager host, AdCallback listener) {
        this.host = host;
        this.listener = listener;
    }
}
