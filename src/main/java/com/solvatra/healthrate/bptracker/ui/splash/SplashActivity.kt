/*
 * Runs the splash screen: it exits at once on a repeat launcher launch, then waits for an
 * interstitial or a timeout before moving on. setupViews builds interstitialCallback, whose
 * dismissal or load failure opens the tutorial when a language is already chosen and the language
 * picker otherwise. Depending on isAdReady, it posts an interstitial load after 2 s or a callback
 * notice after 3 s. onResume posts SplashRetryTask after 1 s, and onStop and onDestroy close the
 * ad loading dialog.
 */
package com.solvatra.healthrate.bptracker.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.ads.callback.AdCallback
import app.ads.config.AdsConfig
import app.ads.display.AdManager
import app.ads.display.CallbackNotifier
import app.ads.display.InterstitialLoader
import app.ads.display.SplashRetryTask
import app.utils.RatingHelper
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.binding.ActivitySplashBinding
import app.ui.splash.SplashViewModel
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.ui.language.LanguageAppActivity
import com.solvatra.healthrate.bptracker.ui.tutorial.TutorialActivity
import com.google.android.gms.ads.LoadAdError
import kotlin.reflect.KClass

class SplashActivity :
    BaseActivity<SplashViewModel, ActivitySplashBinding>() {

    /**
     * Set in setupViews; tasks posted from onResume capture whatever value it holds at that
     * moment, which may still be null.
     */
    private var interstitialCallback: AdCallback? = null

    override fun getViewModelClass(): Class<SplashViewModel> =
        SplashViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun prepare() {}

    override fun attachFragment(fragment: BaseFragment<*, *>) {}

    override fun navigateTo(
        fragment: KClass<*>,
        bundle: Bundle?,
        addToBackStack: Boolean
    ) {
    }

    override fun observeData() {}

    /**
     * Back is swallowed, so the user cannot leave while the splash is still choosing a
     * destination.
     */
    override fun onBackPressed() {}

    override fun onDestroy() {
        super.onDestroy()
        val admob = AdManager.getInstance()
        if (admob.loadingDialog != null && admob.loadingDialog.isShowing) {
            admob.loadingDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        val admob = AdManager.getInstance()
        if (admob.isAdReady()) {
            Handler(Looper.getMainLooper()).postDelayed(
                SplashRetryTask(admob, this, interstitialCallback),
                1000
            )
        }
    }

    override fun onStop() {
        super.onStop()
        val admob = AdManager.getInstance()
        if (admob.loadingDialog != null && admob.loadingDialog.isShowing) {
            admob.loadingDialog.dismiss()
        }
    }

    override fun setupViews() {
        RatingHelper.initialize(this)

        // True when this activity is not its task's root and was started from the launcher with a
        // MAIN action, as when the icon is tapped while the app already runs; finishing then
        // returns to the existing task.
        val isLaunchIntent = !isTaskRoot
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && intent.action != null
                && intent.action.startsWith(Intent.ACTION_MAIN, false)

        if (isLaunchIntent) {
            finish()
            return
        }

        interstitialCallback = object : AdCallback() {
            override fun onAdDismissed() {
                // Comparing with == true treats a null answer like false, so the language picker
                // is shown.
                if (dataManager.isLanguageSelected() == true) {
                    navigateTo(TutorialActivity::class.java, null)
                    finish()
                } else {
                    navigateTo(LanguageAppActivity::class.java, null)
                    finish()
                }
            }

            override fun onAdLoadFailed(adError: LoadAdError) {
                // Routing a load failure through onAdDismissed means the user still leaves the
                // splash without an ad.
                onAdDismissed()
            }
        }

        val admob = AdManager.getInstance()
        val adUnitId = getString(R.string.inter_splash)

        if (admob.isAdReady()) {
            AdsConfig.getInstance()
            admob.interstitialAd = null
            Handler().postDelayed(
                InterstitialLoader(admob, this, adUnitId, interstitialCallback),
                2000L
            )
        } else {
            Handler().postDelayed(
                CallbackNotifier(admob, interstitialCallback),
                3000L
            )
        }
    }
}
