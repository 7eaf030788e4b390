// Stand-in for com.nlbn.ads.util.AppOpenManager$a, the ad SDK's load callback of an app-open ad
// (AppOpenManager's inner class under its scrambled name), which app.ads.display.AppOpenPaidListener
// names. Nothing creates one here.
package com.nlbn.ads.util;

public class AppOpenManager$a {
    public final AppOpenManager this$0;

    public AppOpenManager$a(AppOpenManager manager) {
        this.this$0 = manager;
    }
}
