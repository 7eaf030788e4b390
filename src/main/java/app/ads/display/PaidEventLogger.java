package app.ads.display;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;

/**
 * Records ad revenue in the log, with the format code the listeners pass (1 banner, 2 interstitial
 * or splash, 3 native, 5 app-open); nothing is sent anywhere.
 */
public final class PaidEventLogger {
    private PaidEventLogger() {
    }

    public static void logPaidEvent(Context context, AdValue adValue, String adUnitId, int format) {
        Log.d("Admob", "paid event: " + adValue.getValueMicros() + " micros, unit " + adUnitId + ", format " + format);
    }
}
