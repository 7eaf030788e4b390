/*
 * Listens to one banner load and swaps a shimmer placeholder for the banner container. On failure
 * both are hidden. On success the shimmer stops and hides, the container is shown, and a
 * BannerPaidListener is attached for paid events. Clicks are reported to AdTracker with the
 * owner's context and the stored ad unit id.
 */
package app.ads.display;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdListener extends AdListener {
    public final ShimmerFrameLayout shimmer;
    public final FrameLayout container;
    public final AdView adView;
    public final String adUnitId;
    public final AdManager owner;

    public BannerAdListener(AdManager adManager, ShimmerFrameLayout shimmerFrameLayout, FrameLayout frameLayout, AdView adView, String str) {
        this.owner = adManager;
        this.shimmer = shimmerFrameLayout;
        this.container = frameLayout;
        this.adView = adView;
        this.adUnitId = str;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdTracker.trackAdClick(owner.context, adUnitId);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        shimmer.stopShimmer();
        // Setting GONE on both the container and the shimmer leaves no empty space where a failed
        // banner would have been.
        container.setVisibility(View.GONE);
        shimmer.setVisibility(View.GONE);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdLoaded() {
        Log.d("Admob", "Banner adapter class name: " +
                adView.getResponseInfo().getMediationAdapterClassName());
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        if (adView != null) {
            // The paid listener is registered only after a successful load, and it receives both
            // this listener and the AdView.
            adView.setOnPaidEventListener(new BannerPaidListener(this, adView));
        }
    }
}
