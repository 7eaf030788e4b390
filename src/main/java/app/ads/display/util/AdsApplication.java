package app.ads.display.util;

import android.app.Application;

/**
 * The base of the app's Application class (App). It adds nothing: no ad SDK is started.
 */
public class AdsApplication extends Application {
}
