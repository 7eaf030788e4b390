/*
 * Paid-event listener for a banner AdView. It logs each event's value in micros, then forwards the
 * event to PaidEventLogger with the owning listener's owner context, the view's unit ID and the
 * constant 1.
 */
package app.ads.display;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.OnPaidEventListener;

import java.util.Objects;

public final class BannerPaidListener implements OnPaidEventListener {
    public final BannerAdListener owner;
    public final AdView adView;

    @Override
    public final void onPaidEvent(AdValue it) {
        final BannerAdListener listener = owner;
        final BaseAdView adView = this.adView;
        // A null owner fails here with NullPointerException, before the logging below reads its
        // context.
        Objects.requireNonNull(listener);
        Log.d("Admob", "OnPaidEvent banner:" + it.getValueMicros());
        PaidEventLogger.logPaidEvent(listener.owner.context, it, adView.getAdUnitId(), 1);
    }

    public BannerPaidListener(BannerAdListener owner, AdView adView) {
        this.owner = owner;
        this.adView = adView;
    }
}
