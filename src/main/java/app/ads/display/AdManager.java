package app.ads.display;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.solvatra.healthrate.bptracker.R;

import app.ads.callback.AdCallback;
import app.ads.callback.NativeAdCallback;
import app.ads.dialog.LoadingDialog;

/**
 * The app's one entry to ads: banners, native ads and interstitials. Every request goes through the
 * ad SDK, and when it brings no ad the caller's flow goes on: an interstitial that is not there
 * calls the AdCallback's onAdDismissed and onAdShown (CallbackNotifier), a native ad that does not
 * load calls onNativeAdClosed, and a banner that does not load hides its slot (BannerAdListener).
 * The other classes of this package read the public fields directly.
 */
public class AdManager {
    private static AdManager instance;

    /** The context of the last request, for click and revenue logs. */
    public Context context;
    /** The loading dialog shown before an interstitial; loadingDialog is the same dialog. */
    public Dialog dialog;
    public LoadingDialog loadingDialog;
    /** The loaded interstitial, null when none is loaded. */
    public InterstitialAd interstitialAd;
    public InterstitialAd interstitialSplash;
    public boolean inBackground;
    public boolean splashShowing;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /** Whether an interstitial is loaded. */
    public boolean isAdReady() {
        return interstitialAd != null;
    }

    /**
     * Shows the loaded interstitial behind the loading dialog. With none loaded, the callback is
     * told at once so the caller goes on.
     */
    public void showInterstitial(Activity activity, AdCallback callback) {
        final InterstitialAd ad = interstitialAd;
        if (ad == null) {
            new CallbackNotifier(this, callback).run();
            return;
        }
        interstitialAd = null;
        context = activity.getApplicationContext();
        ad.setFullScreenContentCallback(new InterstitialCallback(this, callback, activity, ad));
        ad.setOnPaidEventListener(new InterstitialPaidListener(activity, ad, callback));
        loadingDialog = new LoadingDialog(activity);
        dialog = loadingDialog;
        loadingDialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new InterstitialShowTask(this, callback, activity, ad), 500L);
    }

    /**
     * Shows an interstitial: the loaded one, or one loaded now. When none loads, the callback gets
     * onAdDismissed and onAdShown, so the caller goes on whichever it waits for.
     */
    public void showInterstitialAd(final Context context, String adUnitId, final AdCallback callback) {
        if (isAdReady() && context instanceof Activity) {
            showInterstitial((Activity) context, callback);
            return;
        }
        InterstitialAd.load(context, adUnitId, createAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                showInterstitial((Activity) context, callback);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
                new CallbackNotifier(AdManager.this, callback).run();
            }
        });
    }

    /** Loads an interstitial to show later, and tells the callback how the load went. */
    public void loadAdInter(Context context, String adUnitId, final AdCallback callback) {
        InterstitialAd.load(context, adUnitId, createAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                callback.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
                callback.onAdLoadFailed(loadAdError);
            }
        });
    }

    /** Loads a native ad: onNativeAdLoaded with the ad, or onNativeAdClosed when none loads. */
    public void loadNativeAd(Context context, String adUnitId, final NativeAdCallback callback) {
        this.context = context.getApplicationContext();
        new AdLoader.Builder(context, adUnitId)
                .forNativeAd(new NativeLoadedListener(callback, context, adUnitId))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        callback.onNativeAdClosed();
                    }
                })
                .build()
                .loadAd(createAdRequest());
    }

    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setNativeAd(nativeAd);
    }

    /**
     * Loads a banner into the screen's banner slot (the view with id banner, a FrameLayout). When
     * none loads, BannerAdListener hides the slot.
     */
    public void showBanner(Activity activity, String adUnitId) {
        final View slot = activity.findViewById(R.id.banner);
        if (!(slot instanceof FrameLayout)) {
            return;
        }
        context = activity.getApplicationContext();
        final FrameLayout container = (FrameLayout) slot;
        // The loading placeholder that BannerAdListener stops and hides.
        final ShimmerFrameLayout shimmer = new ShimmerFrameLayout(activity);
        final AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new BannerAdListener(this, shimmer, container, adView, adUnitId));
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(createAdRequest());
    }
}
