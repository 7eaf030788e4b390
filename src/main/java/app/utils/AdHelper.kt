package app.utils

import android.app.Activity
import android.content.Context
import app.ads.display.AdManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The interstitial that the main screen preloads, shown after a new record screen opens. With no
 * ad loaded, getInstance() and adInterstitial are null and showAd does nothing.
 */
object AdHelper {
    /** The interstitial unit before a new record (a placeholder id). */
    val adUnitId: String = "placeholder-inter-add-record"

    /** The unit id of the preloaded interstitial, null while none is loaded. */
    var adInterstitial: String? = null
        private set

    private var interstitial: InterstitialAd? = null

    fun getInstance(): InterstitialAd? = interstitial

    fun load(activity: Activity) {
        InterstitialAd.load(
            activity,
            adUnitId,
            AdManager.getInstance().createAdRequest(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitial = interstitialAd
                    adInterstitial = interstitialAd.adUnitId
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitial = null
                    adInterstitial = null
                }
            }
        )
    }

    /** Shows the preloaded interstitial once, if there is one and the context is an Activity. */
    fun showAd(context: Context?) {
        val ad = interstitial ?: return
        val activity = context as? Activity ?: return
        interstitial = null
        adInterstitial = null
        ad.show(activity)
    }
}
