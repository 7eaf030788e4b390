/*
 * Runnable that completes the splash-ad step for an AdManager, after setting AppOpenManager's m to
 * false when its l is true. With an Activity and a splash interstitial, it fires the listener
 * callbacks and shows the ad. With an Activity but no ad, or with a listener but no Activity, it
 * dismisses a showing host dialog, fires the callbacks and sets host.splashShowing to false. With
 * neither an Activity nor a listener, only the earlier AppOpenManager change happens.
 */
package app.ads.display;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.nlbn.ads.util.AppOpenManager;

import app.ads.callback.AdCallback;

import java.util.Objects;

public final class SplashShowTask implements Runnable {
    public final AdManager host;
    public final AdCallback listener;
    public final Activity activity;

    @Override
    public final void run() {
        final AdManager host = this.host;
        final AdCallback listener = this.listener;
        final Activity activity = this.activity;
        Objects.requireNonNull(host);
        if (AppOpenManager.getInstance().l) {
            AppOpenManager.getInstance().m = false;
        }
        // These callbacks fire before the splash ad is shown; the paths that show none fire them
        // below.
        if (listener != null && activity != null && host.interstitialSplash != null) {
            listener.onAdDismissed();
            listener.onAdShown();
        }
        if (activity != null) {
            final InterstitialAd mInterstitialSplash = host.interstitialSplash;
            if (mInterstitialSplash != null) {
                mInterstitialSplash.show(activity);
            }
            else {
                final Dialog dialog = host.dialog;
                // The dialog is dismissed only while it is showing, and a null dialog is skipped.
                if (dialog != null && dialog.isShowing()) {
                    host.dialog.dismiss();
                    Log.e("Admob", "onShowSplash: dialog.dismiss");
                }
                if (listener != null) {
                    listener.onAdDismissed();
                    listener.onAdShown();
                }
                // splashShowing is cleared only on the paths that show no ad; after a successful
                // show, it keeps its value.
                host.splashShowing = false;
            }
            // This log runs after either branch, including when no ad was shown.
            Log.e("Admob", "onShowSplash: mInterstitialSplash.show");
        }
        else if (listener != null) {
            Log.e("Admob", "onShowSplash: adListener");
            final Dialog dialog = host.dialog;
            if (dialog != null && dialog.isShowing()) {
                host.dialog.dismiss();
            }
            listener.onAdDismissed();
            listener.onAdShown();
            host.splashShowing = false;
        }
    }

    public SplashShowTask(AdManager host, AdCallback listener, Activity activity) {
        this.host = host;
        this.listener = listener;
        this.activity = activity;
    }
}
