/*
 * Public interstitial ad built on BaseAd, which uses a new AdConfig when none is passed.
 */
package app.ads2

import android.content.Context

public class InterstitialAd(
    context: Context,
    placementId: String,
    adConfig: AdConfig = AdConfig(),
) : BaseAd(context, placementId, adConfig) {

    /**
     * Supplies BaseAd with its interstitial-specific internal object.
     */
    internal override fun constructAdInternal(context: Context): InterstitialAdInternal {
        return InterstitialAdInternal(context)
    }
}
