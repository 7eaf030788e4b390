/*
 * Drives the start screen of a heart measurement: a zooming heart image, a one-time attention
 * dialog and a shortcut to manual entry. initView builds a non-cancelable permission dialog once;
 * onRequestPermissionsResult shows it when a request reports any denial, and onDestroyView
 * dismisses it. Camera permission state from the view model goes to CameraPermissionObserver.
 */
package com.solvatra.healthrate.bptracker.ui.new_record_heart.start_measure

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import app.dialog.DialogAttention
import app.heartrate.measure.start.ButtonColorOnShowListener
import app.heartrate.measure.start.CameraPermissionObserver
import app.heartrate.measure.start.DelayedStartAnimationListener
import app.heartrate.measure.start.OpenSettingsClickListener
import app.heartrate.measure.start.StartAnimationOnEndListener
import app.heartrate.measure.start.StartMeasureViewModel
import app.ui.base.BaseFragment
import app.ui.binding.FragmentStartMeasureBinding
import app.util.onClick
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.ui.add_manually.AddManuallyBloodActivity

class StartMeasureHeartFragment :
    BaseFragment<StartMeasureViewModel, FragmentStartMeasureBinding>() {
    /**
     * Null until initView runs; every use goes through ?. so a permission result that arrives
     * earlier shows nothing.
     */
    var permissionDialog: AlertDialog? = null

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun getViewModelClass(): Class<StartMeasureViewModel> =
        StartMeasureViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_start_measure

    override fun initListeners() {
        dataBinding.relayAddManually.onClick {
            openActivity(AddManuallyBloodActivity::class.java)
            // Finishing the host after opening the manual screen means going back from there does
            // not return here.
            activity?.finish()
        }
        viewModel.permissionState.observe(this, CameraPermissionObserver(this))
    }

    override fun initView() {
        // Cleared right after showing, so the attention dialog appears only once until the flag is
        // set again.
        if (dataManager.shouldShowAttentionDialog()) {
            DialogAttention(requireActivity(), true).show()
            dataManager.setShowAttentionDialog(false)
        }
        val zoomIn: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_in)
        val zoomOut: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_out)
        dataBinding.imgHeart.startAnimation(zoomIn)
        // Each animation's listener is handed the other animation, linking zoom-in and zoom-out to
        // each other.
        zoomIn.setAnimationListener(DelayedStartAnimationListener(this, zoomOut))
        zoomOut.setAnimationListener(StartAnimationOnEndListener(this, zoomIn))
        val builder =
            AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
        permissionDialog = builder.create()
        permissionDialog?.run {
            setTitle(getString(R.string.grant_Permission))
            setCancelable(false)
            setMessage(getString(R.string.please_grant_all_permissions))
            setButton(
                AlertDialog.BUTTON_POSITIVE,
                getString(R.string.go_to_setting),
                OpenSettingsClickListener(this@StartMeasureHeartFragment)
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty array means the request was interrupted, so no toast or dialog is shown.
        if (grantResults.isEmpty()) {
            return
        }
        if (requestCode == 1111 || requestCode == 1112) {
            var notGranted = 0
            for (grantResult in grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    notGranted++
                }
            }
            // Any denial counts: results [GRANTED, DENIED] give notGranted = 1, which is above
            // ZERO_VALUE, so the toast and dialog appear; all GRANTED leaves it at 0.
            if (notGranted > ZERO_VALUE) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.permission_is_denied),
                    Toast.LENGTH_SHORT
                ).show()
                permissionDialog?.run {
                    // The show listener is set again before each show, replacing the one from any
                    // earlier denial.
                    setOnShowListener(
                        ButtonColorOnShowListener(this@StartMeasureHeartFragment)
                    )
                    show()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the dialog from outliving the fragment's view.
        permissionDialog?.dismiss()
    }
}
