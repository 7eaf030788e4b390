/*
 * Full-screen content callback for one interstitial ad. Clicks go to AdTracker with the ad's unit
 * id. Both dismissal and a failed show close the owner's dialog when a callback was supplied.
 * Dismissal also sets AppOpenManager's m flag when its l flag is set.
 */
package app.ads.display;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import app.ads.callback.AdCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.nlbn.ads.util.AppOpenManager;

public class InterstitialCallback extends FullScreenContentCallback {
    public final AdCallback callback;
    public final InterstitialAd ad;
    public final Context context;
    public final AdManager owner;

    public InterstitialCallback(AdManager adManager, AdCallback adCallback, Context context, InterstitialAd interstitialAd) {
        this.owner = adManager;
        this.callback = adCallback;
        this.context = context;
        this.ad = interstitialAd;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdTracker.trackAdClick(context, ad.getAdUnitId());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // m is set here only when l is already true. InterstitialLoader clears m to false each
        // time a new interstitial loads, so these two files set and clear it around each ad.
        if (AppOpenManager.getInstance().l) {
            AppOpenManager.getInstance().m = true;
        }
        // The callback only gates the dialog dismissal; none of its methods are invoked in this
        // class.
        if (callback != null) {
            if (owner.dialog != null) {
                owner.dialog.dismiss();
            }
        }
        Log.e("Admob", "onAdDismissedFullScreenContent");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        Log.e("Admob", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        if (callback != null) {
            if (owner.dialog != null) {
                owner.dialog.dismiss();
            }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }
}
