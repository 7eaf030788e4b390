/*
 * Full-screen content callback for one AppOpenManager. It reports clicks to AdTracker, and on show
 * and on dismiss it updates that manager's fields so they follow the ad on screen.
 */
package app.ads.display;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.nlbn.ads.util.AppOpenManager;

public class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (manager.h != null) {
            AdTracker.trackAdClick(manager.h, null);
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.d_4 = null;
        // c_4 is static, so every manager shares it. This callback sets it true on show and false
        // here.
        AppOpenManager.c_4 = false;
        manager.i(true);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.c_4 = true;
        // A failed show changes none of these fields.
        manager.e = null;
    }
}
