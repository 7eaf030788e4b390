/*
 * Shows a BMI screen built around a ViewPager whose pages come from BmiPagerAdapter on the child
 * fragment manager. The pager is also published through a companion-object field so code outside
 * this instance can reach it. Taps on the input-layout text go to BmiToggleClickListener, which is
 * given this fragment. When the view is destroyed, the cache is cleared, and the shared pager
 * reference is dropped only if it still points at this fragment's own pager.
 */
package com.solvatra.healthrate.bptracker.ui.main.tabs.bmi

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.ui.base.BaseFragment
import app.ui.binding.BmiBinding
import app.ui.main.bmi.BmiPagerAdapter
import app.ui.main.bmi.BmiViewModel
import app.ui.main.bmi.BmiToggleClickListener
import com.solvatra.healthrate.bptracker.R

class BMIBloodFragment : BaseFragment<BmiViewModel, BmiBinding>() {

    companion object {
        /**
         * Shared across all instances: each setupViewPager call overwrites it with the latest
         * pager, and that pager's view destruction clears it.
         */
        var viewPager: ViewPager? = null
    }

    /**
     * Emptied both by onDestroyView and by clearViewCache, so it never outlives the view.
     */
    val viewCache = mutableMapOf<Int, View>()

    var firstLoad = true

    override fun initListeners() {
        // The child fragment manager ties the pager's page fragments to this fragment rather than
        // to the activity.
        setupViewPager(childFragmentManager)
        dataBinding.tvInputLayoutText.setOnClickListener(BmiToggleClickListener(this))
    }

    private fun setupViewPager(fragmentManager: FragmentManager) {
        val adapter = BmiPagerAdapter(fragmentManager)
        // The shared field is assigned before the adapter is attached, so a reader may see the
        // pager while it still has no adapter.
        viewPager = dataBinding.vpBmiViewPage
        val pager = dataBinding.vpBmiViewPage
        pager.adapter = adapter
        pager.addOnPageChangeListener(PageChangeListener())
        pager.setPagingEnabled(false)
    }

    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
        }
    }

    override fun initView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
        // The identity check keeps a newer instance's pager from being cleared: if fragment A and
        // then fragment B set the field, destroying A's view leaves B's pager in place.
        if (viewPager === dataBinding.vpBmiViewPage) viewPager = null
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun getViewModelClass(): Class<BmiViewModel> {
        return BmiViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bmi
    }

}
