/*
 * Runs a three-page onboarding guide in a ViewPager2 with dot indicators, a Next button and a
 * native ad under each page. observeData fills the intro texts and guide items, configures the
 * pager, and registers a page callback that syncs currentPage, the dots, the button label and an
 * ad request. The Next handler reads currentPage to advance the pager or, on the last page, to
 * open the main or permission screen and finish. The isAdLoading flag is shared between
 * loadNativeAd and its ad callbacks so that only one ad request runs at a time.
 */
package com.solvatra.healthrate.bptracker.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.ads.callback.NativeAdCallback
import app.ads.display.AdManager
import app.utils.RatingHelper
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.binding.ActivityTutorialBinding
import app.ui.tutorial.DepthPageTransformer
import app.ui.tutorial.GuideAdapter
import app.ui.tutorial.GuideItem
import app.ui.tutorial.TutorialViewModel
import app.util.canShowAds
import app.util.onClick
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import com.solvatra.healthrate.bptracker.ui.permission.PermissionActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.reflect.KClass

class TutorialActivity : BaseActivity<TutorialViewModel, ActivityTutorialBinding>() {

    private lateinit var adapter: GuideAdapter
    private val guides = ArrayList<GuideItem>()
    /**
     * Mirrors the pager's selected position: written only in onPageSelected, read by the Next
     * handler.
     */
    private var currentPage = START_PAGE
    /**
     * One ad string per page, indexed by page number in loadNativeAd, so it needs an entry for
     * each of the three pages.
     */
    private val introTexts: MutableList<String> = mutableListOf()
    private var isAdLoading = false

    override fun prepare() {
        window?.apply {
            this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(R.color.color_F5F5F5)
        }
        RatingHelper.initialize(this)
    }

    override fun setupViews() {
    }

    override fun observeData() {

        // Cleared first so the strings sit at indices 0, 1 and 2, matching the page positions.
        introTexts.clear()
        introTexts.add(getString(R.string.native_intro1))
        introTexts.add(getString(R.string.native_intro2))
        introTexts.add(getString(R.string.native_intro3))

        // Insertion order fixes page positions 0, 1 and 2, which the page callback and the Next
        // handler use as literals.
        guides.add(
            GuideItem(
                R.drawable.guide_1,
                resources.getString(R.string.blood_pressure_tool),
                resources.getString(R.string.you_can_track_the_blood_pressure)
            )
        )
        guides.add(
            GuideItem(
                R.drawable.guide_2,
                resources.getString(R.string.graph_and_health_eport),
                resources.getString(R.string.see_the_change_of_your_health)
            )
        )
        guides.add(
            GuideItem(
                R.drawable.guide_3,
                resources.getString(R.string.blood_pressure_information),
                resources.getString(R.string.give_you_useful_knowledge_about_blood_pressure)
            )
        )
        adapter = GuideAdapter(guides,this)
        mDataBinding.viewPager.adapter = adapter
        mDataBinding.viewPager.apply {
            // With clipping off and three offscreen pages kept, neighbouring pages stay laid out
            // and can draw outside the pager bounds under the transformers.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            // The pager's first child is its inner RecyclerView, so the overscroll mode is set
            // there.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        }

        // Transformers run in the order added: a 100-pixel margin between pages first, then the
        // depth effect.
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(MarginPageTransformer(100))
        compositePageTransformer.addTransformer(DepthPageTransformer)
        mDataBinding.viewPager.setPageTransformer(compositePageTransformer)

        mDataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // The selected page gets the ic_dot_01 dot and the others ic_dot_02; only page 2
            // relabels the button to let_start.
            override fun onPageSelected(position: Int) {
                when (position) {
                    START_PAGE -> {
                        mDataBinding.tvNext.text = resources.getString(R.string.next)
                        mDataBinding.dot1.setImageResource(R.drawable.ic_dot_01)
                        mDataBinding.dot2.setImageResource(R.drawable.ic_dot_02)
                        mDataBinding.dot3.setImageResource(R.drawable.ic_dot_02)
                        currentPage = 0
                        loadNativeAd(0)
                    }

                    1 -> {
                        mDataBinding.tvNext.text = resources.getString(R.string.next)
                        mDataBinding.dot1.setImageResource(R.drawable.ic_dot_02)
                        mDataBinding.dot2.setImageResource(R.drawable.ic_dot_01)
                        mDataBinding.dot3.setImageResource(R.drawable.ic_dot_02)
                        currentPage = 1
                        loadNativeAd(1)
                    }

                    2 -> {
                        mDataBinding.tvNext.text = resources.getString(R.string.let_start)
                        mDataBinding.dot1.setImageResource(R.drawable.ic_dot_02)
                        mDataBinding.dot2.setImageResource(R.drawable.ic_dot_02)
                        mDataBinding.dot3.setImageResource(R.drawable.ic_dot_01)
                        currentPage = 2
                        loadNativeAd(2)
                    }
                }
            }
        })
        mDataBinding.tvNext.onClick {
            // Pages 0 and 1 only move the pager forward; currentPage changes afterwards in
            // onPageSelected.
            when (currentPage) {
                0 -> {
                    mDataBinding.viewPager.currentItem = currentPage + 1
                }

                1 -> {
                    mDataBinding.viewPager.currentItem = currentPage + 1
                }

                2 -> {
                    // Anything but true, including false, sends the user to PermissionActivity.
                    if (dataManager.isPermissionShown() == true) {
                        this@TutorialActivity.navigateTo(MainActivity::class.java, null)
                        // Finishing keeps back navigation from the next screen from returning to
                        // the tutorial.
                        finish()
                    } else{
                        this@TutorialActivity.navigateTo(PermissionActivity::class.java, null)
                        finish()
                    }
                }
            }
        }
    }

    private fun loadNativeAd(page: Int) {
        if (this.canShowAds()) {
            // Skip while a request is still pending
            if (isAdLoading) return
            // Set here and cleared only in the two callbacks, so a page selected while a request
            // is pending gets no ad of its own.
            isAdLoading = true

            // The page's intro string goes with the request, for example page 1 sends
            // native_intro2.
            AdManager.getInstance().loadNativeAd(
                this,
                introTexts[page],
                object : NativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                        isAdLoading = false
                        if (nativeAd != null) {
                            val adView = LayoutInflater.from(this@TutorialActivity)
                                .inflate(R.layout.ads_native_intro, null) as NativeAdView
                            // The old ad view is removed first so the container holds at most one
                            // ad.
                            mDataBinding.adContainer.removeAllViews()
                            mDataBinding.adContainer.addView(adView)
                            AdManager.getInstance().populateNativeAdView(nativeAd, adView)
                        } else {
                            // A null ad clears the container so the previous page's ad does not
                            // linger.
                            mDataBinding.adContainer.removeAllViews()
                        }
                    }

                    override fun onNativeAdClosed() {
                        isAdLoading = false
                        mDataBinding.adContainer.removeAllViews()
                    }
                }
            )
        } else {
            // When ads cannot be shown, any ad left from an earlier page is cleared.
            mDataBinding.adContainer.removeAllViews()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_tutorial

    /**
     * Fragment navigation is unused here; screens change through the Class-based navigateTo called
     * in the Next handler.
     */
    override fun navigateTo(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
    }

    override fun getViewModelClass(): Class<TutorialViewModel> = TutorialViewModel::class.java

    override fun attachFragment(fragment: BaseFragment<*, *>) {
    }

    companion object {
        const val START_PAGE = 0
    }

}
