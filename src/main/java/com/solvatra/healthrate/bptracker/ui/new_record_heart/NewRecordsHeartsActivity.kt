/*
 * Runs the heart-rate measuring screen: it sets up the banner ad and the toolbar, then swaps
 * between the start and result measuring fragments in the nav host container. The swaps are plain
 * fragment transactions on supportFragmentManager. currentFragment is set whenever attachFragment
 * or navigateTo runs. Its value then decides which toolbar icons show, what back does, and which
 * fragment gets activity results and permission results.
 */
package com.solvatra.healthrate.bptracker.ui.new_record_heart

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.ads.display.AdManager
import app.heartrate.measure.HeartMeasureViewModel
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.bottomsheet.MeasureGuideSheet
import app.ui.binding.ActivityNewRecordHeartBinding
import app.util.canShowAds
import app.util.onClick
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import com.solvatra.healthrate.bptracker.ui.new_record_heart.result_measure.ResultMeasureHeartFragment
import com.solvatra.healthrate.bptracker.ui.new_record_heart.start_measure.StartMeasureHeartFragment
import kotlin.reflect.KClass

class NewRecordsHeartsActivity : BaseActivity<HeartMeasureViewModel, ActivityNewRecordHeartBinding>(),
    NavController.OnDestinationChangedListener {
    private lateinit var navController: NavController
    /**
     * This must be assigned through attachFragment or navigateTo before a back press, activity
     * result or permission result arrives; reading a lateinit property before assignment throws.
     */
    lateinit var currentFragment: BaseFragment<*, *>
    /**
     * Holds -1 until onDestinationChanged reports the first navController destination.
     */
    private var destinationId: Int = -1
    override fun getViewModelClass(): Class<HeartMeasureViewModel> = HeartMeasureViewModel::class.java

    override fun prepare() {

    }

    override fun getLayoutId(): Int = R.layout.activity_new_record_heart

    override fun setupViews() {
        // When canShowAds() is false the banner is set to GONE, not INVISIBLE, so it takes no
        // layout space.
        if (canShowAds()) {
            mDataBinding.bannerAd.visibility = View.VISIBLE
            AdManager.getInstance().showBanner(this, getString(R.string.banner_all))
        } else {
            mDataBinding.bannerAd.visibility = View.GONE
        }

        // The toolbar layout is shared, so each of its views is set explicitly: title and history
        // hidden; measure guide, fingerprint, cancel and view shown.
        mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_history).visibility = View.GONE
        mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_measure_guide).visibility = View.VISIBLE
        mDataBinding.toolbarNewRecord.findViewById<ImageView>(R.id.iv_fingerprint).visibility = View.VISIBLE
        mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
        mDataBinding.toolbarNewRecord.findViewById<ImageView>(R.id.iv_view).visibility = View.VISIBLE

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_nav_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // Registering the listener keeps destinationId in step with navController destinations.
        navController.addOnDestinationChangedListener(this)
    }

    override fun observeData() {

        // Cancel goes through onBackPressed, so it follows the same result-to-start or
        // leave-to-main rule.
        mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_cancel).onClick {
            onBackPressed()
        }
        mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_measure_guide).onClick {
            MeasureGuideSheet(this@NewRecordsHeartsActivity, true).show(
                supportFragmentManager, TAG
            )
        }
    }

    override fun attachFragment(fragment: BaseFragment<*, *>) {
        currentFragment = fragment
        // The guide and fingerprint icons show only while the start fragment is current; any other
        // fragment hides them.
        if (currentFragment is StartMeasureHeartFragment) {
            mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_measure_guide).visibility = View.VISIBLE
            mDataBinding.toolbarNewRecord.findViewById<ImageView>(R.id.iv_fingerprint).visibility = View.VISIBLE
        } else {
            mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_measure_guide).visibility = View.GONE
            mDataBinding.toolbarNewRecord.findViewById<ImageView>(R.id.iv_fingerprint).visibility = View.GONE
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {
        destinationId = destination.id
    }

    override fun navigateTo(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
        // A fresh instance is built for each call. For example,
        // navigateTo(ResultMeasureHeartFragment::class, b, true) creates a new result fragment,
        // gives it b as arguments and replaces the container content. Any other class throws
        // Resources.NotFoundException.
        val fragmentClass = when (fragment) {
            StartMeasureHeartFragment::class -> StartMeasureHeartFragment()
            ResultMeasureHeartFragment::class -> ResultMeasureHeartFragment()
            else -> throw Resources.NotFoundException("Fragment not found, please check again")
        }
        // currentFragment changes before the transaction is committed. A back press right after
        // this call already sees the new fragment.
        currentFragment = fragmentClass
        if (bundle != null) {
            fragmentClass.arguments = bundle
        }
        // The replace targets the nav host container directly through supportFragmentManager and
        // does not call navController. The back-stack entry is named after fragmentName only when
        // addToBackStack is true.
        supportFragmentManager.beginTransaction().also { transaction ->
            transaction.replace(R.id.main_nav_fragment, fragmentClass, fragmentClass.fragmentName)
            if (addToBackStack) {
                transaction.addToBackStack(fragmentClass.fragmentName)
            }
        }.commit()
    }

    /**
     * Always returns false, so up navigation is not handled here.
     */
    override fun onSupportNavigateUp(): Boolean {
        currentFragment
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, then the current fragment gets the same request and result codes.
        currentFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // From the result screen, back returns to a new start fragment and adds a back-stack
        // entry. From any other fragment it opens MainActivity and finishes this activity.
        if (currentFragment is ResultMeasureHeartFragment) {
            navigateTo(StartMeasureHeartFragment::class, null, true)
        } else {
            navigateTo(MainActivity::class.java, null)
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results go only to the current fragment, after super.
        currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


}
