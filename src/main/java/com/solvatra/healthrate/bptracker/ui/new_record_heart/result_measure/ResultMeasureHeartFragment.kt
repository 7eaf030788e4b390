/*
 * Shows a live heart-rate measurement driven by the camera. It builds a CameraController with the
 * current flash state, loops a zoom animation on the heart icon, and can play a looping sound.
 * Readings arrive as local broadcasts on "action_measure_heart_rate". onResume registers the
 * receiver, rebuilds the controller, resets the progress text and schedules CameraOpenTask after
 * one second. onStop undoes that: it resets progress and the rate text, closes the camera, cancels
 * the measurer timer, makes a new measurer and unregisters the receiver. A broadcast carrying
 * "finish_measure" ends the run and opens MeasureSuccessSheet, which offers going to the main
 * screen or measuring again.
 */
package com.solvatra.healthrate.bptracker.ui.new_record_heart.result_measure

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.camera2.CameraAccessException
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.heartrate.measure.camera.CameraController
import app.heartrate.measure.camera.HeartRateMeasurer
import app.heartrate.measure.result.CameraOpenTask
import app.heartrate.measure.result.CameraSessionCallback
import app.heartrate.measure.result.DelayedAnimationListener
import app.heartrate.measure.result.ResultMeasureViewModel
import app.heartrate.measure.result.StartAnimationOnEndListener
import app.util.onClick
import app.utils.SharedState
import app.ui.base.BaseFragment
import app.ui.binding.ResultMeasureHeartBinding
import app.ui.bottomsheet.MeasureSuccessSheet
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import com.solvatra.healthrate.bptracker.ui.new_record_heart.start_measure.StartMeasureHeartFragment

class ResultMeasureHeartFragment : BaseFragment<ResultMeasureViewModel, ResultMeasureHeartBinding>() {
    var heartRateMeasurer: HeartRateMeasurer? = null
    var cameraController: CameraController? = null
    private var successSheet: MeasureSuccessSheet? = null
    var textureView: TextureView? = null
    var surfaceTexture: android.graphics.SurfaceTexture? = null
    var previewSurface: Surface? = null
    private var soundOn = false
    /**
     * Read in onResume to rebuild the controller with the same flash setting, and flipped by the
     * flash button after each new capture session.
     */
    var flashOn = false
    /**
     * Starts at INITIAL_VALUE (0), grows with every reading broadcast and goes back to 0 in
     * onStop.
     */
    private var progressPercent = INITIAL_VALUE

    /**
     * A single receiver instance is kept so that the register in onResume and the unregister in
     * onStop refer to the same object.
     */
    private val measureReceiver = HeartRateReceiver()
    private var mediaPlayer: MediaPlayer? = null

    override fun getLayoutId(): Int = R.layout.fragment_result_measure

    @SuppressLint("ClickableViewAccessibility")
    override fun initListeners() {
        // Each tap flips soundOn and starts or pauses the player. The player may be null because
        // MediaPlayer.create returns null when it fails.
        dataBinding.ivSpeaker.onClick {
            soundOn = !soundOn
            if (soundOn) {
                mediaPlayer?.start()
                dataBinding.ivSpeaker.setImageResource(R.drawable.ic_speaker_on)

            } else {
                mediaPlayer?.pause()
                dataBinding.ivSpeaker.setImageResource(R.drawable.ic_speaker_off)
            }
        }
        dataBinding.ivFlash.onClick {
            // Flash changes need a controller, a preview surface and a surface texture; without
            // all three only a toast appears. The icon shows the new state before flashOn flips:
            // when flashOn is false, the icon turns on, a session is created and flashOn becomes
            // true.
            if (cameraController != null && previewSurface != null && surfaceTexture != null) {
                if (!flashOn) {
                    dataBinding.ivFlash.setImageResource(R.drawable.ic_flash_on)
                } else {
                    dataBinding.ivFlash.setImageResource(R.drawable.ic_flash_off)
                }
                val callback = CameraSessionCallback(this)
                try {
                    // A new capture session is made on the preview surface, with callbacks on the
                    // main looper. A CameraAccessException is only logged, and flashOn still flips
                    // afterwards.
                    CameraController.cameraDevice.createCaptureSession(
                        listOf(previewSurface!!), callback, Handler(Looper.getMainLooper())
                    )
                } catch (e: CameraAccessException) {
                    if (e.message != null) Log.println(Log.ERROR, "camera", e.message!!)
                }
                flashOn = !flashOn
            } else {
                Toast.makeText(requireContext(), getString(R.string.camera_has_not_been_init), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // A construction failure is swallowed and cameraController stays null until onResume builds a
        // new one.
        try {
            cameraController = CameraController(requireActivity(), flashOn)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The sound is loaded here but plays only once soundOn is true.
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.heart_rate_monitor_sound)
        val zoomIn = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_in)
        val zoomOut = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_out)
        // Each zoom animation's listener is given the other animation, so the two keep handing off
        // to each other.
        dataBinding.ivHeart.startAnimation(zoomIn)
        zoomIn.setAnimationListener(DelayedAnimationListener(this, zoomOut))
        zoomOut.setAnimationListener(StartAnimationOnEndListener(this, zoomIn))
    }


    override fun onDestroy() {
        super.onDestroy()
        // requireContext throws IllegalStateException once the fragment is detached; that case is
        // caught here.
        try {
            cameraController?.close()
            if (mediaPlayer != null) {
                mediaPlayer!!.pause()
                mediaPlayer?.release()
                cameraController?.close()
            }
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(measureReceiver)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Opens MainActivity with "key_show_viewpager_main" = 1 and "add_record" = true, then finishes
     * the host activity.
     */
    private class OpenMainAction(private val fragment: ResultMeasureHeartFragment) : () -> Unit {
        override fun invoke() {
            val bundle = Bundle()
            bundle.putInt("key_show_viewpager_main", 1)
            bundle.putBoolean("add_record", true)
            fragment.openActivity(MainActivity::class.java, bundle)
            fragment.activity?.finish()
        }
    }

    /**
     * Dismisses the success sheet and replaces this screen with a new start fragment without a
     * back-stack entry.
     */
    private class RestartMeasureAction(private val fragment: ResultMeasureHeartFragment) : () -> Unit {
        override fun invoke() {
            fragment.successSheet?.dismiss()
            fragment.navigators.navigateTo(StartMeasureHeartFragment::class, null, false)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                measureReceiver, IntentFilter("action_measure_heart_rate")
            )
            val sound = "$soundOn ------ $SharedState.isFlash"
            if (soundOn) {
                mediaPlayer?.start()
            }
            // A new controller is made on every resume, so the flash state chosen before leaving
            // is restored.
            cameraController = if (flashOn) {
                CameraController(requireActivity(), true)
            } else {
                CameraController(requireActivity(), false)
            }
            dataBinding.tvProgress.text = "0%"
            // Handler() binds to the looper of the calling thread, so CameraOpenTask runs there
            // after 1000 ms.
            Handler().postDelayed(CameraOpenTask(this), 1000L)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onStop() {
        super.onStop()
        try {
            // Resetting here makes the next resume count progress up from 0% again.
            progressPercent = INITIAL_VALUE
            dataBinding.tvHeartRate.text = "00"
            cameraController?.close()
            mediaPlayer?.pause()
            heartRateMeasurer?.timer?.cancel()
            // The cancelled measurer is replaced by a new one on the layout's texture view.
            heartRateMeasurer = HeartRateMeasurer(requireActivity(), dataBinding.textureView)
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(measureReceiver)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    inner class HeartRateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == "action_measure_heart_rate") {
                // The float extra is truncated and defaults to 0 when it is missing. For example,
                // 72.8 becomes 72, which is below 100, so the warning shows.
                val heartValue = intent.getFloatExtra("current_value", 0f).toInt()
                if (heartValue < 100){
                    dataBinding.tvWarning.visibility = View.VISIBLE
                }else{
                    dataBinding.tvWarning.visibility = View.GONE
                }
                dataBinding.tvHeartRate.text = heartValue.toString()
                // Advance the shown progress by a random step of 3 to 5 percent
                progressPercent += (3..5).random()
                dataBinding.tvProgress.text = "$progressPercent%"
                // The finish flag overrides the running percentage with 100%, stops sound and
                // camera, and opens the result sheet.
                if (intent.getBooleanExtra("finish_measure", false)) {
                    dataBinding.tvProgress.text = "100%"
                    // Paused, not stopped: a stopped player can't be paused or started again
                    // without being prepared anew.
                    if (mediaPlayer?.isPlaying == true) mediaPlayer?.pause()
                    cameraController?.close()
                    // The sheet gets the rate parsed back from tvHeartRate, which is the
                    // heartValue just written above.
                    successSheet = MeasureSuccessSheet(requireActivity(), false,dataBinding.tvHeartRate.text.toString().toInt(), OpenMainAction(this@ResultMeasureHeartFragment),RestartMeasureAction(this@ResultMeasureHeartFragment),)

                    successSheet?.show(childFragmentManager, fragmentName)
                }
            }
        }
    }

    override fun getViewModelClass(): Class<ResultMeasureViewModel> = ResultMeasureViewModel::class.java

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
