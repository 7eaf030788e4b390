/*
 * Runnable that calls onAdDismissed and then onAdShown on a non-null callback. The AdManager
 * argument is not stored.
 */
package app.ads.display;

import app.ads.callback.AdCallback;

public class CallbackNotifier implements Runnable {
    public final AdCallback callback;

    public CallbackNotifier(AdManager adManager, AdCallback adCallback) {
        this.callback = adCallback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onAdDismissed();
            callback.onAdShown();
        }
    }
}
