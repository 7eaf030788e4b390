// Stand-in for the AppsFlyer SDK, which is not served here. It does nothing: no network, no tracking.
package com.appsflyer;

/**
 * The type of the listener init() takes; the app passes null and nothing calls it.
 */
public interface AppsFlyerConversionListener {
}
