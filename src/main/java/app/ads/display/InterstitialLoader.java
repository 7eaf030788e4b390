/*
 * Runnable that loads an interstitial for the stored ad unit using the owner's ad request. On
 * success the ad is stored on the owner, AppOpenManager's m is cleared, and showInterstitial runs
 * at once. On failure the owner's ad is cleared, and the callback gets onAdLoadFailed followed by
 * onAdShown.
 */
package app.ads.display;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import app.ads.callback.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.nlbn.ads.util.AppOpenManager;

public class InterstitialLoader implements Runnable {
    public final AdManager owner;
    public final Context context;
    public final String adUnitId;
    public final AdCallback callback;

    public InterstitialLoader(AdManager adManager, Context context, String str, AdCallback adCallback) {
        this.owner = adManager;
        this.context = context;
        this.adUnitId = str;
        this.callback = adCallback;
    }

    @Override
    public void run() {
        InterstitialAd.load(context, adUnitId, owner.createAdRequest(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        owner.interstitialAd = null;
                        // The callback is called without a null check here, so it must be non-null
                        // when a load fails.
                        callback.onAdLoadFailed(loadAdError);
                        callback.onAdShown();
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        owner.interstitialAd = interstitialAd;
                        AppOpenManager.getInstance().m = false;
                        // The context is cast to Activity for showing, so it must be one.
                        owner.showInterstitial((Activity) context, callback);
                    }
                });
    }
}
