/*
 * Runnable that retries showing the splash interstitial. It only does so while the owner still
 * holds a loaded ad and is not in the background.
 */
package app.ads.display;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.callback.AdCallback;

public class SplashRetryTask implements Runnable {
    public final AdManager owner;
    public final AppCompatActivity activity;
    public final AdCallback callback;

    public SplashRetryTask(AdManager adManager, AppCompatActivity activity, AdCallback adCallback) {
        this.owner = adManager;
        this.activity = activity;
        this.callback = adCallback;
    }

    @Override
    public void run() {
        // Retry only while an ad is loaded and the app is in the foreground.
        if (owner.interstitialAd != null && !owner.inBackground) {
            Log.i("Admob", "show ad splash when show fail in background");
            // The checks above read the stored owner, but the show goes through
            // AdManager.getInstance().
            AdManager.getInstance().showInterstitial(activity, callback);
        }
    }
}
