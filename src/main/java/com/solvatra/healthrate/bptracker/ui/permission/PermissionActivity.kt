/*
 * Asks for camera permission and shows the outcome through a switch background, a status view and
 * a camera button that is dimmed or active. setupViews requests a native ad when online, registers
 * a permission launcher and hands it to the switch's click listener. onActivityResult rechecks the
 * permission and redraws the on or off state, wiring the go button only when permission is
 * granted. BaseActivity's navigation and data hooks stay empty.
 */
package com.solvatra.healthrate.bptracker.ui.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import app.ads.display.AdManager
import app.util.isNetworkAvailable
import app.ui.permission.CameraPermissionClickListener
import app.ui.permission.NativeAdListener
import app.ui.permission.PermissionViewModel
import app.ui.permission.PermissionResultCallback
import app.ui.permission.SkipToMainClickListener
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.binding.ActivityPermissionBinding
import com.solvatra.healthrate.bptracker.R
import com.nlbn.ads.util.AppOpenManager
import kotlin.reflect.KClass

class PermissionActivity : BaseActivity<PermissionViewModel, ActivityPermissionBinding>() {

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun getViewModelClass(): Class<PermissionViewModel> =
        PermissionViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_permission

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
     * Reads the live permission state rather than resultCode or requestCode, so any returning
     * activity, whatever its result, triggers the same check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.switchView.setBackgroundResource(R.drawable.switch_on)
            // The allow button is disabled once permission is granted, so it cannot be pressed
            // again.
            findViewById<AppCompatImageButton>(R.id.btn_allow).isEnabled = false
            binding.cameraButton.isEnabled = true
            binding.cameraButton.alpha = 1F
            binding.permissionStatus.visibility = View.VISIBLE
            // The go button gets its listener only in the granted branch; until then this class
            // sets none.
            findViewById<AppCompatButton>(R.id.btn_go).setOnClickListener(
                SkipToMainClickListener(this)
            )
        } else {
            binding.cameraButton.isEnabled = false
            binding.cameraButton.alpha = 0.2F
            binding.cameraButton.isEnabled = false
            binding.switchView.setBackgroundResource(R.drawable.switch_off)
            binding.permissionStatus.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the removal below is repeated each time this screen returns to
        // the foreground.
        val manager = AppOpenManager.j()
        Log.d("AppOpenManager", "enableAppResumeWithActivity: " + PermissionActivity::class.java.name)
        manager.p.remove(PermissionActivity::class.java)
    }

    override fun setupViews() {
        // An alpha of 0.2 keeps the camera button visibly dimmed until the permission is confirmed
        // as granted.
        binding.cameraButton.alpha = 0.2F
        if (isNetworkAvailable()) {
            Log.d("DebugTag", "loadAndShowNative ")
            AdManager.getInstance().loadNativeAd(
                this,
                getString(R.string.native_permission),
                NativeAdListener(this)
            )
        }
        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // works only while setupViews runs during creation.
        val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PermissionResultCallback(this)
        )
        binding.switchView.setOnClickListener(
            CameraPermissionClickListener(
                this,
                requestPermissionLauncher
            )
        )
    }
}
