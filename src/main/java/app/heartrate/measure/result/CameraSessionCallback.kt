/*
 * Handles the outcome of configuring a camera capture session and, on success, starts a repeating
 * preview request aimed at the fragment's preview surface, with the torch on or off according to
 * fragment.flashOn. The session and request builder go into CameraController's shared static
 * fields, where other code reads them. Failures are only logged.
 */
package app.heartrate.measure.result

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.os.HandlerThread
import android.util.Log
import app.heartrate.measure.camera.CameraController
import com.solvatra.healthrate.bptracker.ui.new_record_heart.result_measure.ResultMeasureHeartFragment

class CameraSessionCallback(private val fragment: ResultMeasureHeartFragment) :
    CameraCaptureSession.StateCallback() {

    override fun onConfigured(session: CameraCaptureSession) {
        CameraController.captureSession = session
        try {
            // The builder comes from CameraController.cameraDevice, so that device must already be
            // open when the session reports configured.
            CameraController.captureRequestBuilder =
                CameraController.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            val previewSurface = fragment.previewSurface
            // A null previewSurface throws here, and that is not a CameraAccessException, so the
            // catch below does not take it.
            CameraController.captureRequestBuilder.addTarget(previewSurface!!)
            if (fragment.flashOn) {
                CameraController.captureRequestBuilder.set(
                    CaptureRequest.FLASH_MODE,
                    CaptureRequest.FLASH_MODE_TORCH
                )
            } else {
                CameraController.captureRequestBuilder.set(
                    CaptureRequest.FLASH_MODE,
                    CaptureRequest.FLASH_MODE_OFF
                )
            }
            val backgroundThread = HandlerThread("CameraPreview")
            backgroundThread.start()
            CameraController.captureSession.setRepeatingRequest(
                CameraController.captureRequestBuilder.build(),
                null,
                null
            )
            // No request runs on this thread, so it is ended rather than left running.
            backgroundThread.quitSafely()
        } catch (e: CameraAccessException) {
            // A CameraAccessException without a message is dropped with nothing logged.
            if (e.message != null) {
                Log.println(Log.ERROR, "camera", e.message!!)
            }
        }
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
        Log.println(Log.ERROR, "camera", "Session configuration failed")
    }
}
