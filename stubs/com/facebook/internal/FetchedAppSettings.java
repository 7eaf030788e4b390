// Stand-in for the Facebook SDK's fetched app settings (com.facebook.internal), which are not served
// here: the two values com.facebook.appevents.aam.MetadataRulesLoader reads.
// FetchedAppSettingsManager never returns one.
package com.facebook.internal;

public final class FetchedAppSettings {
    private final boolean trackingLimited;
    private final String rawAamRules;

    public FetchedAppSettings(boolean trackingLimited, String rawAamRules) {
        this.trackingLimited = trackingLimited;
        this.rawAamRules = rawAamRules;
    }

    /** Whether tracking is limited for the app. */
    public boolean isTrackingLimited() {
        return trackingLimited;
    }

    /** The metadata rules as JSON text, or null. */
    public String getRawAamRules() {
        return rawAamRules;
    }
}
