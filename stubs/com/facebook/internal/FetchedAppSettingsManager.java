// Stand-in for the Facebook SDK's app-settings lookups (com.facebook.internal), which are not served
// here; com.facebook.appevents.aam.MetadataRulesLoader reads them. Nothing is fetched (no network),
// so every lookup answers null.
package com.facebook.internal;

public final class FetchedAppSettingsManager {
    private FetchedAppSettingsManager() {
    }

    /** The settings already fetched for the app id, or null. */
    public static FetchedAppSettings getAppSettingsWithoutQuery(String applicationId) {
        return null;
    }

    /** Fetches the settings for the app id, or null. */
    public static FetchedAppSettings queryAppSettings(String applicationId, boolean forceRequery) {
        return null;
    }
}
