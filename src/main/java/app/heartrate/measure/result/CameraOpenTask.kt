package app.heartrate.measure.result

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Message
import android.util.Log
import android.view.Surface
import androidx.core.content.ContextCompat
import app.heartrate.measure.camera.CameraDeviceCallback
import app.heartrate.measure.camera.HeartRateMeasurer
import app.heartrate.measure.camera.HeartRateResult
import app.heartrate.measure.camera.HeartRateTimer
import app.ui.binding.ResultMeasureHeartBinding
import com.solvatra.healthrate.bptracker.ui.new_record_heart.result_measure.ResultMeasureHeartFragment

/**
 * Wires the result fragment's texture view to the camera and starts a timed measurement, reading
 * and writing fragment fields directly.
 */
class CameraOpenTask(private val fragment: ResultMeasureHeartFragment) : Runnable {

    override fun run() {
        val binding = fragment.dataBinding as ResultMeasureHeartBinding

        fragment.heartRateMeasurer =
            HeartRateMeasurer(fragment.requireActivity(), binding.textureView)

        fragment.textureView = binding.textureView

        // The texture view makes its surfaceTexture when it is first drawn with hardware rendering;
        // until then (or where there is none) it is given a detached one, so the camera open and
        // the timer below still run. Only a missing texture view stops both.
        fragment.surfaceTexture = binding.textureView?.let { view ->
            view.surfaceTexture ?: SurfaceTexture(false).also { view.setSurfaceTexture(it) }
        }

        fragment.surfaceTexture?.let { texture ->
            val previewSurface = Surface(texture)
            fragment.previewSurface = previewSurface

            fragment.cameraController?.let { camera ->
                val cameraManager = camera.context.getSystemService(Context.CAMERA_SERVICE) as CameraManager?
                try {
                    // Always takes the first id in cameraIdList. A missing CameraManager (the !!
                    // fails) or an empty list ends up in the catch below, which logs it and stops.
                    camera.cameraId = cameraManager!!.cameraIdList[0]
                } catch (e: Exception) {
                    when (e) {
                        is CameraAccessException, is NullPointerException, is ArrayIndexOutOfBoundsException -> {
                            Log.e("camera", "No access to camera", e)
                            Message.obtain(null, 3, "No access to camera....")
                            // the error message has no handler to go to
                            return
                        }
                        else -> throw e
                    }
                }
                try {
                    // openCamera throws SecurityException without CAMERA, so without the permission
                    // it is logged and nothing starts.
                    if (ContextCompat.checkSelfPermission(
                            camera.context,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // openCamera returns at once; CameraDeviceCallback later receives the
                        // opened device together with the preview surface.
                        camera.cameraId?.let { cameraId ->
                            cameraManager!!.openCamera(
                                cameraId,
                                CameraDeviceCallback(camera, previewSurface),
                                null
                            )
                        }
                    } else {
                        Log.println(Log.ERROR, "camera", "No permission to take photos")
                        Message.obtain(null, 3, "No permission to take photos")
                        // the error message has no handler to go to
                        return
                    }
                } catch (e: Exception) {
                    // A CameraAccessException or SecurityException with a null message is
                    // swallowed here; one with a message is logged and nothing starts.
                    when (e) {
                        is CameraAccessException, is SecurityException -> {
                            val message = e.message
                            if (message != null) {
                                Log.println(Log.ERROR, "camera", message)
                                Message.obtain(null, 3, message)
                                // the error message has no handler to go to
                                return
                            }
                        }
                        else -> throw e
                    }
                }
            }

            // result and count are reset before the new timer is attached, so this measurement
            // starts from empty data.
            fragment.heartRateMeasurer?.let { measurer ->
                val textureView = fragment.textureView
                val camera = fragment.cameraController
                // start a new measurement
                measurer.result = HeartRateResult()
                measurer.count = 0
                val intent = Intent("action_measure_heart_rate")
                val timer = HeartRateTimer(measurer, 15000L, 45L, textureView, intent, camera)
                measurer.timer = timer
                timer.start()
            }
        }
    }
}
