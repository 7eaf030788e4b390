/*
 * Hosts the tracker tab: a ViewPager with a custom two-item tab bar where page 0 is blood and any
 * other page is heart. Swipes, through onPageSelected, and tab taps both call highlightBloodTab or
 * highlightHeartTab, keeping text colors and indicators in step with the current page.
 * SharedState.lastIndex works as a one-shot flag that opens the heart page and is then reset to
 * -1. The add button opens AddResultSheet with one callback for blood and one for heart entries.
 */
package com.solvatra.healthrate.bptracker.ui.main.tabs.tracker

import androidx.viewpager.widget.ViewPager
import com.solvatra.healthrate.bptracker.R
import app.ui.bottomsheet.AddResultSheet
import app.ui.binding.TabPagerBaseBinding
import app.utils.SharedState
import app.ui.base.BaseFragment
import app.tracker.pager.TrackerPagerAdapter
import app.ui.tracker.actions.BloodAddCallback
import app.ui.tracker.actions.HeartAddCallback
import app.ui.tracker.actions.TrackerViewModel
import app.util.onClick

class BloodHeartPressureFragment : BaseFragment<TrackerViewModel, TabPagerBaseBinding>() {

    override fun getViewModelClass() = TrackerViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_blood_heart
    var addDialog: AddResultSheet? = null

    override fun initView() {
    }

    override fun initListeners() {
        val pagerAdapter = TrackerPagerAdapter(childFragmentManager)
        // set adapter
        dataBinding.viewPager.adapter = pagerAdapter
        // set paging callback
        dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                // Only position 0 maps to blood, so every other position highlights the heart tab.
                if (position == 0) {
                    highlightBloodTab()
                } else {
                    highlightHeartTab()
                }
            }
        })
        // lastIndex changes
        if (SharedState.lastIndex != -1) {
            // Any value other than -1, for example 0 or 3, opens page 1 because only -1 is tested;
            // the reset means later views start on the default page 0.
            dataBinding.viewPager.currentItem = 1 // then change
            SharedState.lastIndex = -1
        }
        // event
        dataBinding.tabBar.relayBlood.onClick {
            // highlight item
            dataBinding.viewPager.currentItem = 0
            // ViewPager fires onPageSelected only when the item changes, so this direct call also
            // covers a tap on the tab that is already selected.
            highlightBloodTab()
        }
        dataBinding.tabBar.relayHeart.onClick {
            // highlight item
            dataBinding.viewPager.currentItem = 1
            highlightHeartTab()
        }
        // add Action
        dataBinding.llAdd.onClick {
            // Each callback receives this fragment, letting the sheet report a new blood or heart
            // reading back to it.
            addDialog = AddResultSheet(
                requireActivity(),
                true,
                BloodAddCallback(this),
                HeartAddCallback(this)
            )
            // The sheet is shown through childFragmentManager, using BaseFragment's fragmentName
            // as the tag.
            addDialog?.show(childFragmentManager, fragmentName)
        }
    }

    private fun highlightBloodTab() {
        // context!! requires the fragment to be attached; the selected tab gets color_0069C8 and
        // the other gets color_323232_30.
        dataBinding.tabBar.tvBlood.setTextColor(context!!.getColor(R.color.color_0069C8))
        dataBinding.tabBar.tvHeart.setTextColor(context!!.getColor(R.color.color_323232_30))
        dataBinding.tabBar.bloodIndicator.setBackgroundResource(R.drawable.border_view_tab_bar_select)
        dataBinding.tabBar.heartIndicator.setBackgroundResource(R.drawable.border_view_tab_bar_un_select)
    }

    private fun highlightHeartTab() {
        // Mirror of highlightBloodTab with the roles swapped; the two must change together to keep
        // the tab bar consistent.
        dataBinding.tabBar.tvHeart.setTextColor(context!!.getColor(R.color.color_0069C8))
        dataBinding.tabBar.tvBlood.setTextColor(context!!.getColor(R.color.color_323232_30))
        dataBinding.tabBar.heartIndicator.setBackgroundResource(R.drawable.border_view_tab_bar_select)
        dataBinding.tabBar.bloodIndicator.setBackgroundResource(R.drawable.border_view_tab_bar_un_select)
    }

    override fun clearViewCache() {
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
