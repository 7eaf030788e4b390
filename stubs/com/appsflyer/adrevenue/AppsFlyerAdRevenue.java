// Stand-in for the AppsFlyer ad-revenue module, which is not served here. It does nothing: no network.
package com.appsflyer.adrevenue;

import android.app.Application;

/**
 * Ad-revenue reporting; initialize() is accepted and ignored.
 */
public final class AppsFlyerAdRevenue {
    private AppsFlyerAdRevenue() {
    }

    public static void initialize(AppsFlyerAdRevenue adRevenue) {
    }

    public static final class Builder {
        public Builder(Application application) {
        }

        public AppsFlyerAdRevenue build() {
            return new AppsFlyerAdRevenue();
        }
    }
}
