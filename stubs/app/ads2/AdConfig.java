// Stand-in for the internals of an outside ad SDK that app/ads2 (InterstitialAd, InterstitialAdInternal)
// builds on, which is not served here. It keeps only what those files use and loads nothing.
package app.ads2;

/** Per-ad settings; none are used. */
public class AdConfig {
}
