/*
 * Hosts a two-page ViewPager of history lists under a custom tab bar and keeps the two in step.
 * Swiping reaches onPageSelected, and tapping a tab sets the page directly. Both paths paint the
 * chosen tab through the companion helpers. An intent extra, routed through the shared
 * Constants.historyTabPosition field, can open the second page, and the field is reset to -1 once
 * used. Back goes to MainActivity and then closes this screen.
 */
package com.solvatra.healthrate.bptracker.ui.history

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.solvatra.healthrate.bptracker.R
import app.ui.binding.ActivityHistoryBinding
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.history.pager.HistoryPagerAdapter
import app.ui.history.summary.HistorySummaryViewModel
import app.util.onClick
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import com.solvatra.healthrate.bptracker.utils.Constants
import kotlin.reflect.KClass

class HistoryBloodActivity :
    BaseActivity<HistorySummaryViewModel, ActivityHistoryBinding>() {

    override fun getViewModelClass(): Class<HistorySummaryViewModel> =
        HistorySummaryViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_history

    override fun prepare() {

    }

    override fun setupViews() {
        val toolbar = binding.toolbarHistory
        toolbar.findViewById<ImageView>(R.id.iv_back).visibility = VISIBLE
        toolbar.findViewById<TextView>(R.id.tv_history).visibility = GONE
        toolbar.findViewById<TextView>(R.id.tv_title).text = getString(R.string.history)
    }

    /**
     * Back always leads to MainActivity rather than to whatever screen lies below.
     */
    override fun onBackPressed() {
        // Opens MainActivity without extras, using the helper's default arguments
        navigateTo(MainActivity::class.java, null)
        finish()
    }

    override fun observeData() {
        val backImage = binding.toolbarHistory.findViewById<ImageView>(R.id.iv_back)

        // The toolbar icon goes through onBackPressed, so it matches the system back.
        backImage.onClick { onBackPressed() }
        val adapter = HistoryPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // With two pages, position 0 is the blood tab and any other position is the heart tab.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    highlightFirstTab(this@HistoryBloodActivity)
                } else {
                    highlightSecondTab(this@HistoryBloodActivity)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Jump to the second tab when the caller passed a tab in the intent
        try {
            // Only a missing extra reads as -1. Any other value, even 0, reaches currentItem = 1:
            // 0 is stored, it is not -1, the pager moves and the field goes back to -1. The
            // default of 1 on the second read is never used, because the extra is known to exist
            // by then.
            if (intent.getIntExtra("key_show_viewpager_history", -1) != -1) {
                Constants.historyTabPosition =
                    intent.getIntExtra("key_show_viewpager_history", 1)
                if (Constants.historyTabPosition != -1) {
                    // The page listener is added above, so this change reaches onPageSelected,
                    // which paints the second tab.
                    binding.viewPager.currentItem = 1
                    Constants.historyTabPosition = -1
                }
            } else {
                Constants.historyTabPosition = -1
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Tapping sets the page and paints the tab at once; the page listener may then paint the
        // same tab again.
        binding.tabBar.relayBlood.onClick {
            binding.viewPager.currentItem = 0
            highlightFirstTab(this)
        }

        binding.tabBar.relayHeart.onClick {
            binding.viewPager.currentItem = 1
            highlightSecondTab(this)
        }

    }

    companion object {
        /**
         * Marks heart as selected and blood as unselected, with the same colours and drawables
         * that highlightFirstTab uses the other way round.
         */
        fun highlightSecondTab(activity: HistoryBloodActivity) {
            activity.binding.tabBar.tvHeart.setTextColor(activity.getColor(R.color.color_0069C8))
            activity.binding.tabBar.tvBlood.setTextColor(activity.getColor(R.color.color_323232_30))

            activity.binding.tabBar.heartIndicator.setBackgroundResource(R.drawable.border_view_tab_bar_select)
            activity.binding.tabBar.bloodIndicator.setBackgroundResource(R.drawable.border_view_tab_bar_un_select)
        }

        /**
         * Mirror of highlightSecondTab. Any new tab style must be changed in both helpers.
         */
        fun highlightFirstTab(activity: HistoryBloodActivity) {
            activity.binding.tabBar.tvBlood.setTextColor(activity.getColor(R.color.color_0069C8))
            activity.binding.tabBar.tvHeart.setTextColor(activity.getColor(R.color.color_323232_30))

            activity.binding.tabBar.bloodIndicator.setBackgroundResource(R.drawable.border_view_tab_bar_select)
            activity.binding.tabBar.heartIndicator.setBackgroundResource(R.drawable.border_view_tab_bar_un_select)
        }
    }
    override fun navigateTo(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
    }

    override fun attachFragment(fragment: BaseFragment<*, *>) {
    }

}
