// Stand-in for the internals of an outside ad SDK that app/ads2 (InterstitialAd, InterstitialAdInternal)
// builds on, which is not served here. It keeps only what those files use and loads nothing.
package app.ads2;

import android.content.Context;

/** An ad of one placement; subclasses give the internal object of their ad type. */
public abstract class BaseAd {
    public BaseAd(Context context, String placementId, AdConfig adConfig) {
    }

    abstract BaseAdInternal constructAdInternal(Context context);
}
