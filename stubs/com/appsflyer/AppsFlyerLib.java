// Stand-in for the AppsFlyer SDK, which is not served here. It does nothing: no network, no tracking.
package com.appsflyer;

import android.content.Context;

/**
 * The AppsFlyer entry point; init and start are accepted and ignored.
 */
public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    protected AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void start(Context context) {
    }
}
