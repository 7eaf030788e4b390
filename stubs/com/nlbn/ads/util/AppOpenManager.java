// Stand-in for com.nlbn.ads.util.AppOpenManager (an ad SDK's app-open manager), which is not served
// here. It keeps the members the app touches and never shows an ad; the one-letter names are the ones
// the app's code uses.
package com.nlbn.ads.util;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.List;

public class AppOpenManager {
    private static AppOpenManager instance;

    /** True while an app-open ad is on screen; never true here. */
    public static boolean c_4;

    /** The activity in front. */
    public Activity h;
    /** The loaded app-open ad, and the one being shown; always null here. */
    public AppOpenAd e;
    public AppOpenAd d_4;
    public Application i;
    /** Whether showing on resume is enabled, and whether an interstitial has just closed. */
    public boolean l;
    public boolean m;
    /** Activities on which the app-open ad is not shown. */
    public final List<Class<?>> p = new ArrayList<>();

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public static AppOpenManager j() {
        return getInstance();
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        p.add(activityClass);
    }

    public void g(Class<?> activityClass) {
        disableAppResumeWithActivity(activityClass);
    }

    /** Fetches an app-open ad: there is never one to fetch. */
    public void i(boolean isSplash) {
        e = null;
    }
}
