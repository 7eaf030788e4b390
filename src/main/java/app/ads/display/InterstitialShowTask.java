/*
 * Runnable that shows a loaded interstitial. When AppOpenManager's l is true, its m is set to
 * false first. If a listener is present, its dismissed and shown callbacks fire before the ad
 * appears, and a PostShowTask for the host and context is posted 1.5 seconds later.
 */
package app.ads.display;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.nlbn.ads.util.AppOpenManager;

import app.ads.callback.AdCallback;

import java.util.Objects;

public final class InterstitialShowTask implements Runnable {
    public final AdManager host;
    public final AdCallback listener;
    public final Context context;
    public final InterstitialAd ad;

    @Override
    public final void run() {
        final AdManager host = this.host;
        final AdCallback listener = this.listener;
        final Context context = this.context;
        final InterstitialAd ad = this.ad;
        Objects.requireNonNull(host);
        if (AppOpenManager.getInstance().l) {
            AppOpenManager.getInstance().m = false;
        }
        if (listener != null) {
            listener.onAdDismissed();
            listener.onAdShown();
            // The no-argument Handler binds to the current thread's Looper, so run must execute on
            // a Looper thread such as the main thread.
            new Handler().postDelayed(new PostShowTask(host, context), 1500L);
        }
        // The context must be an Activity or the cast throws ClassCastException; the ad is shown
        // even when the listener is null.
        ad.show((Activity) context);
    }

    public InterstitialShowTask(AdManager host, AdCallback listener, Context context, InterstitialAd ad) {
        this.host = host;
        this.listener = listener;
        this.context = context;
        this.ad = ad;
    }
}
