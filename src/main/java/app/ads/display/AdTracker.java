package app.ads.display;

import android.content.Context;
import android.util.Log;

/**
 * Records ad clicks in the log; nothing is sent anywhere.
 */
public final class AdTracker {
    private AdTracker() {
    }

    public static void trackAdClick(Context context, String adUnitId) {
        Log.d("Admob", "ad click: " + adUnitId);
    }
}
