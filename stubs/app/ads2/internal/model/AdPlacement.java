// Stand-in for the internals of an outside ad SDK that app/ads2 (InterstitialAd, InterstitialAdInternal)
// builds on, which is not served here. It keeps only what those files use and loads nothing.
package app.ads2.internal.model;

/** A placement of the ad SDK's configuration. */
public class AdPlacement {
    private final boolean interstitial;

    public AdPlacement(boolean interstitial) {
        this.interstitial = interstitial;
    }

    public boolean isInterstitial() {
        return interstitial;
    }
}
