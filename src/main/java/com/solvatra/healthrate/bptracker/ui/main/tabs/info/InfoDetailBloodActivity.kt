/*
 * Shows one of seven blood-pressure info sections, picked by the "DATA_POS" int extra that
 * InfoBloodFragment puts in the launch intent. setupViews shows a banner ad when the device is
 * online and hides the banner container otherwise. It then rebuilds the shared toolbar as a detail
 * bar: the main titles are hidden, and the back icon, the detail title and the view icon are
 * shown. After that, the extra picks which content section stays visible. observeData wires the
 * back icon to finish the activity, and the navigation hooks from BaseActivity are empty.
 */
package com.solvatra.healthrate.bptracker.ui.main.tabs.info

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ads.display.AdManager
import app.ui.main.tabs.info.BloodInfoViewModel
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.binding.ContentBaseBinding
import com.solvatra.healthrate.bptracker.R
import app.util.onClick
import app.util.isNetworkAvailable
import kotlin.reflect.KClass

class InfoDetailBloodActivity :
    BaseActivity<BloodInfoViewModel, ContentBaseBinding>(
    ) {

    override fun observeData() {
        // apply scopes findViewById to the toolbar, so the back icon is looked up inside it, not
        // in the whole layout.
        mDataBinding.toolbar.apply {
            findViewById<ImageView>(R.id.iv_back).onClick {
                finish()
            }
        }
    }

    override fun setupViews() {
        if (this.isNetworkAvailable()) {
            // The banner container is made visible before the ad is requested, so the ad has a
            // visible place to appear.
            mDataBinding.banner.visibility = View.VISIBLE
            AdManager.getInstance().showBanner(this, getString(R.string.banner_all))
        } else {
            mDataBinding.banner.visibility = View.GONE
        }

        // These toolbar views come from a layout that other screens share, so each one this screen
        // needs changed is set explicitly.
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_history).visibility = View.GONE
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title_main).visibility = View.GONE
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title_detail).visibility = View.VISIBLE
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_view).visibility = View.VISIBLE
        // The detail title shows the back string, so it reads as a label next to the back icon.
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title_detail).text = getString(R.string.back)
        try {
            // A missing extra defaults to 1, which shows content01. For example, DATA_POS 5 makes
            // only content05 visible and sets the other six to GONE.
            when (this.intent.getIntExtra("DATA_POS", 1)) {
                1 -> setLevelVisibility(
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.GONE
                )
                2 -> setLevelVisibility(
                    View.GONE,
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.GONE
                )
                3 -> setLevelVisibility(
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.GONE
                )
                4 -> setLevelVisibility(
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    View.GONE
                )
                5 -> setLevelVisibility(
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.GONE,
                    View.GONE
                )
                6 -> setLevelVisibility(
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.GONE
                )
                7 -> setLevelVisibility(
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE
                )
                else -> {

                }
            }
        } catch (error: Exception) {
            // Any exception while choosing a section is only logged, and the screen stays as it
            // was.
            error.printStackTrace()
        }
    }

    /**
     * Despite the "Gone" names, each argument is any View visibility constant, applied in order to
     * content01 through content07. Callers pass exactly one VISIBLE.
     */
    fun setLevelVisibility(
        content01Gone: Int,
        content02Gone: Int,
        content03Gone: Int,
        content04Gone: Int,
        content05Gone: Int,
        content06Gone: Int,
        content07Gone: Int
    ) {
        mDataBinding.content01.visibility = content01Gone
        mDataBinding.content02.visibility = content02Gone
        mDataBinding.content03.visibility = content03Gone
        mDataBinding.content04.visibility = content04Gone
        mDataBinding.content05.visibility = content05Gone
        mDataBinding.content06.visibility = content06Gone
        mDataBinding.content07.visibility = content07Gone
    }


    override fun navigateTo(fragment: KClass<*>, bundle: Bundle?, addBackStack: Boolean) {
    }

    override fun attachFragment(fragment: BaseFragment<*, *>) {
    }

    override fun prepare() {

    }

    override fun getViewModelClass(): Class<BloodInfoViewModel> {
        return BloodInfoViewModel::class.java
    }

    override fun getLayoutId(): Int {
        // This layout must provide the banner, the toolbar and content01 to content07 that the
        // bindings above refer to.
        return R.layout.activity_detail_info_new
    }

}
