/*
 * Runs the main screen of a blood-pressure tracker. A bottom bar of four tabs (tracker, info, BMI,
 * settings) drives a NavController: each tab click recolors the labels, swaps the icons, retitles
 * the toolbar and then navigates. setupViews gets the NavController and registers this activity as
 * its destination listener, so currentDestinationId stays current and navigateToDestination can
 * pop the previous tab. A second path, navigateTo with a KClass, creates fragment instances itself
 * and swaps them into the same container by transaction. Whichever fragment is stored in
 * currentFragment receives forwarded activity and permission results. Counters in shared
 * preferences decide when a rating dialog appears on back press or after a record is added.
 */
package com.solvatra.healthrate.bptracker.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.WindowManager.BadTokenException
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.ads.display.AdManager
import com.solvatra.healthrate.bptracker.R
import app.util.gone
import app.util.isPremiumUser
import app.util.onClick
import app.util.visible
import app.utils.RatingHelper
import app.ui.binding.ScreenBaseBinding
import app.ui.dialog.RatingDialog
import app.ui.main.MainViewModel
import app.ui.rating.RatingFlowCallback
import app.utils.AdHelper
import app.utils.SharedState
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.base.Navigator
import com.solvatra.healthrate.bptracker.ui.history.HistoryBloodActivity
import com.solvatra.healthrate.bptracker.ui.main.tabs.bmi.BMIBloodFragment
import app.bmi.calculator.BmiCalculatorFragment
import app.bmi.result.BmiResultFragment
import com.solvatra.healthrate.bptracker.ui.main.tabs.info.InfoBloodFragment
import com.solvatra.healthrate.bptracker.ui.main.tabs.settings.SettingsBloodFragment
import com.solvatra.healthrate.bptracker.ui.main.tabs.tracker.BloodHeartPressureFragment
import com.solvatra.healthrate.bptracker.ui.main.tabs.tracker.blood.TrackerBloodPressureFragment
import app.tracker.heart.HeartTrackerFragment
import com.solvatra.healthrate.bptracker.ui.permission.PermissionActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlin.reflect.KClass
import kotlin.system.exitProcess

class MainActivity : BaseActivity<MainViewModel, ScreenBaseBinding>(),
    NavController.OnDestinationChangedListener, Navigator {

    /**
     * Assigned in setupViews from the NavHostFragment; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    /**
     * Set by attachFragment or navigateTo; onActivityResult and onRequestPermissionsResult forward
     * to it, so they throw if neither has run yet.
     */
    lateinit var currentFragment: BaseFragment<*, *>
    var reviewManager: ReviewManager? = null
    var reviewInfo: ReviewInfo? = null
    /**
     * Both colors hold resolved color values, not resource ids, because setTextColor expects
     * values; they stay 0 until setupViews fills them.
     */
    var selectedColor: Int = 0  // Currently selected tab color
    var unselectedColor: Int = 0  // Unselected tab color
    /**
     * -1 means no destination recorded yet; both navigateToDestination and onDestinationChanged
     * write it.
     */
    var currentDestinationId = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }


    override fun prepare() {}



    @SuppressLint("ResourceType")
    override fun observeData() {
        // Each of the four tab handlers puts selectedColor and the _01 icon in its own slot and
        // unselected values in the other three, so one tab shows as active at a time.
        mDataBinding.navBottom.findViewById<LinearLayout>(R.id.ll_tracker).onClick {
            mDataBinding.navBottom.apply {
                setTabTextColors(this@MainActivity, selectedColor, unselectedColor, unselectedColor, unselectedColor)
                setTabIcons(this@MainActivity, R.drawable.ic_tracker_01, R.drawable.ic_info_02, R.drawable.ic_bmi_02, R.drawable.ic_settings_02)
                mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title_main).text = getString(R.string.tracker)
                mDataBinding.toolbar.findViewById<TextView>(R.id.tv_history).visible()
                // INVISIBLE hides the icon but keeps its space, while the other tabs remove the
                // history label with gone.
                mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_view).visibility = View.INVISIBLE
                // With addToBackStack at its default of false, the previous tab is popped
                // inclusively, so switching tabs does not stack up entries.
                navigateToDestination(R.id.fragment_blood_heart)
            }
        }

        mDataBinding.navBottom.findViewById<LinearLayout>(R.id.ll_info).onClick {
            mDataBinding.navBottom.apply {
                setTabTextColors(this@MainActivity, unselectedColor, selectedColor, unselectedColor, unselectedColor)
                setTabIcons(this@MainActivity, R.drawable.ic_tracker_02, R.drawable.ic_info_01, R.drawable.ic_bmi_02, R.drawable.ic_settings_02)
                mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title_main).text = getString(R.string.info_knowledge)
                mDataBinding.toolbar.findViewById<TextView>(R.id.tv_history).gone()
                mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_view).visible()
                navigateToDestination(R.id.fragment_info)
            }
        }

        mDataBinding.navBottom.findViewById<LinearLayout>(R.id.ll_bmi).onClick {
            mDataBinding.navBottom.apply {
                setTabTextColors(this@MainActivity, unselectedColor, unselectedColor, selectedColor, unselectedColor)
                setTabIcons(this@MainActivity, R.drawable.ic_tracker_02, R.drawable.ic_info_02, R.drawable.ic_bmi_01, R.drawable.ic_settings_02)
                mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title_main).text = getString(R.string.bmi_calculator)
                mDataBinding.toolbar.findViewById<TextView>(R.id.tv_history).gone()
                mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_view).visible()
                navigateToDestination(R.id.fragment_bmi)
            }
        }

        mDataBinding.navBottom.findViewById<LinearLayout>(R.id.ll_settings).onClick {
            mDataBinding.navBottom.apply {
                setTabTextColors(this@MainActivity, unselectedColor, unselectedColor, unselectedColor, selectedColor)
                setTabIcons(this@MainActivity, R.drawable.ic_tracker_02, R.drawable.ic_info_02, R.drawable.ic_bmi_02, R.drawable.ic_settings_01)
                mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title_main).text = getString(R.string.setting)
                mDataBinding.toolbar.findViewById<TextView>(R.id.tv_history).gone()
                mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_view).visible()
                navigateToDestination(R.id.fragment_settings)
            }
        }

        // History opens a separate activity through the class-based navigateTo overload, bypassing
        // the NavController.
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_history).onClick{
            navigateTo(HistoryBloodActivity::class.java, null)
        }
    }

    /**
     * Navigates by NavController while deciding what to pop. Example: on the tracker tab
     * (currentDestinationId = fragment_blood_heart) a click on info gives isSameDestination false
     * and addToBackStack false, so popUpToInclusive is true and popUpToId is fragment_blood_heart;
     * tracker is removed and info takes its place. With addToBackStack true and a different
     * target, popUpToId is -1 and inclusive is false.
     */
    fun navigateToDestination(destinationId: Int, bundle: Bundle? = null, addToBackStack: Boolean = false) {
        val isSameDestination = navController.currentDestination?.id == destinationId
        // Pop back to the current destination unless a new back stack entry is requested
        val popUpToInclusive = isSameDestination || !addToBackStack
        val popUpToId = if (popUpToInclusive) {
            currentDestinationId
        } else {
            -1
        }

        navController.navigate(
            destinationId,
            bundle,
            navOptions {
                popUpTo(popUpToId) {
                    inclusive = popUpToInclusive
                }
            }
        )
        // Recorded at once so a quick second click sees the new id; onDestinationChanged later
        // writes the same value.
        currentDestinationId = destinationId
    }

    /**
     * Arguments go in the order tracker, info, BMI, settings; callers always pass this activity as
     * mainActivity.
     */
    private fun setTabIcons(
        mainActivity: MainActivity,
        iconTracker: Int,
        iconInfo: Int,
        iconBmi: Int,
        iconSettings: Int
    ) {
        mainActivity.mDataBinding.navBottom.findViewById<ImageView>(R.id.iv_tracker)
            .setImageResource(iconTracker)
        mainActivity.mDataBinding.navBottom.findViewById<ImageView>(R.id.iv_info).setImageResource(iconInfo)
        mainActivity.mDataBinding.navBottom.findViewById<ImageView>(R.id.iv_bmi).setImageResource(iconBmi)
        mainActivity.mDataBinding.navBottom.findViewById<ImageView>(R.id.iv_settings)
            .setImageResource(iconSettings)

    }

    /**
     * Takes colors in the same tab order as setTabIcons, and each value is applied as given.
     */
    private fun setTabTextColors(
        mainActivity: MainActivity,
        colorTracker: Int,
        colorInfo: Int,
        colorBmi: Int,
        colorSettings: Int
    ) {
        mainActivity.mDataBinding.navBottom.findViewById<TextView>(R.id.tv_tracker)
            .setTextColor(colorTracker)
        mainActivity.mDataBinding.navBottom.findViewById<TextView>(R.id.tv_info).setTextColor(colorInfo)
        mainActivity.mDataBinding.navBottom.findViewById<TextView>(R.id.tv_bmi).setTextColor(colorBmi)
        mainActivity.mDataBinding.navBottom.findViewById<TextView>(R.id.tv_settings)
            .setTextColor(colorSettings)
    }

    @SuppressLint("ResourceType")
    override fun attachFragment(fragment: BaseFragment<*, *>) {
        currentFragment = fragment
    }

    /**
     * Keeps currentDestinationId matching the controller when navigation happens outside
     * navigateToDestination, for example through the controller's own back handling.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        currentDestinationId = destination.id
    }

    @SuppressLint("ResourceType")
    override fun navigateTo(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
        this.currentFragment = when (fragment) {
            BloodHeartPressureFragment::class -> {
                BloodHeartPressureFragment()
            }

            TrackerBloodPressureFragment::class -> {
                TrackerBloodPressureFragment()
            }

            HeartTrackerFragment::class -> {
                HeartTrackerFragment()
            }
            InfoBloodFragment::class -> {
                InfoBloodFragment()
            }

            BMIBloodFragment::class -> {
                BMIBloodFragment()
            }

            BmiResultFragment::class -> {
                BmiResultFragment()
            }

            BmiCalculatorFragment::class -> {
                BmiCalculatorFragment()
            }

            SettingsBloodFragment::class -> {
                SettingsBloodFragment()
            }

            else -> throw Resources.NotFoundException("Fragment not found, please check again")
        }
        // Arguments are attached before the transaction commits, so the fragment has them when it
        // is created.
        bundle?.let { currentFragment.arguments = it }

        supportFragmentManager.beginTransaction().apply {
            // fragmentName serves both as the transaction tag and as the back stack entry name.
            this.replace(R.id.main_nav_fragment, currentFragment, currentFragment.fragmentName)
            if (addToBackStack) {
                this.addToBackStack(currentFragment.fragmentName)
            }
            // commit() schedules the transaction on the main thread rather than running it
            // immediately.
            this.commit()
        }
    }

    /**
     * Forwarded to the stored fragment after super, whichever request it belongs to.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        currentFragment.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * If the user has already rated, the process ends at once. Otherwise "counts" is read from the
     * "data" preferences, defaulting to 1. On 1, 3, 5 or 7 the rating dialog appears and the app
     * stays open. Any other value calls prepareExit and exits. The counter is not written here.
     */
    override fun onBackPressed() {
        if (RatingHelper.isRated(this)) {
            finishAffinity()
            // exitProcess stops the process, so the code below never runs for a user who has
            // rated.
            exitProcess(0)
        }
        val share = getSharedPreferences("data", MODE_PRIVATE)
        val count = share.getInt("counts", 1)
        if (count == 1 || count == 3 || count == 5 || count == 7) {
            val ratingDialog = RatingDialog(this)
            ratingDialog.callback = RatingFlowCallback(ratingDialog, this, true)
            try {
                ratingDialog.show()
            } catch (e: BadTokenException) {
                e.printStackTrace()
            }
            return
        }
        RatingHelper.prepareExit(this)
        finishAffinity()
        exitProcess(0)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Fragments get permission results only through this forwarding.
        currentFragment.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )

    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Only an else branch exists, so this returns false for every fragment.
     */
    override fun handleFragmentBack(): Boolean {
        return when (currentFragment) {

            else -> false
        }
    }

    override fun setupViews() {
        // A missing camera permission opens PermissionActivity, but the rest of setup here still
        // runs.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            navigateTo(PermissionActivity::class.java, null)

        }
        // Resolved here, before any tab click can read them.
        selectedColor = getColor(R.color.color_0069C8)
        unselectedColor = getColor(R.color.color_8FA8BE)
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title_main).visible()
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title).gone()
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title_detail).gone()
        when {
            // Premium users get no banner; other users see the banner and trigger AdHelper.load
            // only while no instance exists.
            isPremiumUser -> mDataBinding.bannerContainer.gone()
            else -> {
                mDataBinding.bannerContainer.visible()
                AdManager.getInstance().showBanner(this, getString(R.string.banner_all))
                if (!isPremiumUser && AdHelper.getInstance() == null) AdHelper.load(this)
            }
        }

        // The cast throws ClassCastException if the container holds any other fragment type when
        // this runs.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_nav_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // Registering here is what lets onDestinationChanged update currentDestinationId.
        navController.addOnDestinationChangedListener(this)

        try {
            // An extra present and not -1 is copied into SharedState.lastIndex; a missing or -1
            // extra sets it to -1. For example, extra 2 gives lastIndex 2. The second default of 1
            // cannot take effect, because the extra is already known to be present.
            if (intent.getIntExtra(
                    "key_show_viewpager_main",
                    -1
                ) != -1
            ) SharedState.lastIndex =
                intent
                    .getIntExtra("key_show_viewpager_main", 1)
            else SharedState.lastIndex = -1
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // The add-record prompt uses the "Record" preferences, a different file from the "data"
        // file read on back press. Each launch with add_record true adds one to "counts". Example:
        // the first record stores 1 and shows nothing, while the second stores 2 and shows the
        // dialog.
        if (!RatingHelper.isRated(this)) {
            if (intent.getBooleanExtra("add_record", false)) {
                val share =
                    getSharedPreferences("Record", MODE_PRIVATE)
                val e = share.edit()
                var countShort = share.getInt("counts", 0)
                countShort++
                e.putInt("counts", countShort)
                // commit() writes synchronously, so the re-read just below sees the incremented
                // value.
                e.commit()
                val c =
                    getSharedPreferences("Record", MODE_PRIVATE).getInt(
                        "counts", 0
                    )
                // Only even counts from 2 to 8 show the dialog, so it appears at most four times.
                if (c == 2 || c == 4 || c == 6 || c == 8) {
                    val ratingDialog = RatingDialog(this)
                    // Passes false here, where onBackPressed passes true for the same callback.
                    ratingDialog.callback = RatingFlowCallback(ratingDialog, this, false)
                    try {
                        ratingDialog.show()
                    } catch (e: BadTokenException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

}
