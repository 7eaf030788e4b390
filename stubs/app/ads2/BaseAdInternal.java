// Stand-in for the internals of an outside ad SDK that app/ads2 (InterstitialAd, InterstitialAdInternal)
// builds on, which is not served here. It keeps only what those files use and loads nothing.
package app.ads2;

import android.content.Context;

import app.ads2.internal.model.AdPlacement;

public abstract class BaseAdInternal {
    public BaseAdInternal(Context context) {
    }

    public abstract boolean isValidAdTypeForPlacement(AdPlacement placement);
}
