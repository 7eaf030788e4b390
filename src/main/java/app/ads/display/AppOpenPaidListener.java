/*
 * Paid-event listener for an app-open ad. Each revenue event goes to PaidEventLogger with an
 * application context, the ad's unit ID and the constant 5.
 */
package app.ads.display;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.nlbn.ads.util.AppOpenManager$a;

public final class AppOpenPaidListener implements OnPaidEventListener {
    public final AppOpenManager$a callback;
    public final AppOpenAd appOpenAd;

    @Override
    public final void onPaidEvent(AdValue it) {
        final AppOpenManager$a loadCallback = callback;
        final AppOpenAd appOpenAd = this.appOpenAd;
        // getApplicationContext hands the logger an application-scoped context instead of whatever
        // context the referenced field holds.
        Context context = loadCallback.this$0.i.getApplicationContext();
        PaidEventLogger.logPaidEvent(context, it, appOpenAd.getAdUnitId(), 5);
    }

    public AppOpenPaidListener(AppOpenManager$a callback, AppOpenAd appOpenAd) {
        this.callback = callback;
        this.appOpenAd = appOpenAd;
    }
}
