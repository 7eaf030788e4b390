/*
 * Internal interstitial ad built on BaseAdInternal.
 */
package app.ads2

import android.content.Context

import app.ads2.internal.model.AdPlacement

internal class InterstitialAdInternal(
    context: Context,
) : BaseAdInternal(context) {

    /**
     * Accepts only placements whose isInterstitial flag is set.
     */
    override fun isValidAdTypeForPlacement(placement: AdPlacement): Boolean = placement.isInterstitial
}
