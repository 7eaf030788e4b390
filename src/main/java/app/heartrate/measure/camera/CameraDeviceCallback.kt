/*
 * Stores the opened device in CameraController's shared static field, then asks it for a session
 * on the single preview surface; PreviewSessionCallback stores that session, builds a preview
 * request aimed at the same surface and repeats it. The device must be stored first, because the
 * request builder is created from CameraController.cameraDevice rather than from the callback's
 * argument. Session callbacks are delivered on the main looper.
 */
package app.heartrate.measure.camera

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Surface

/**
 * Receives the camera opened by CameraOpenTask and starts its preview into the texture view's
 * surface, with the torch on when the controller was built with flash.
 */
class CameraDeviceCallback(
    private val camera: CameraController,
    private val previewSurface: Surface
) : CameraDevice.StateCallback() {

    override fun onOpened(device: CameraDevice) {
        CameraController.cameraDevice = device
        try {
            device.createCaptureSession(
                listOf(previewSurface), PreviewSessionCallback(), Handler(Looper.getMainLooper())
            )
        } catch (e: CameraAccessException) {
            Log.e("camera", "Cannot start the preview", e)
        }
    }

    override fun onDisconnected(device: CameraDevice) {
        // Only the device is closed; the static fields in CameraController keep their last values.
        device.close()
    }

    override fun onError(device: CameraDevice, error: Int) {
        Log.println(Log.ERROR, "camera", "Camera error $error")
        // error is one of the ERROR_* codes of CameraDevice.StateCallback; the device is closed
        // after logging.
        device.close()
    }

    private inner class PreviewSessionCallback : CameraCaptureSession.StateCallback() {

        override fun onConfigured(session: CameraCaptureSession) {
            CameraController.captureSession = session
            try {
                CameraController.captureRequestBuilder =
                    CameraController.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                CameraController.captureRequestBuilder.addTarget(previewSurface)
                // Torch mode keeps the flash lit for every repeated frame; FLASH_MODE_OFF leaves
                // it dark.
                CameraController.captureRequestBuilder.set(
                    CaptureRequest.FLASH_MODE,
                    if (camera.flash) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF
                )
                // With a null listener and handler, no per-frame capture results are received.
                session.setRepeatingRequest(CameraController.captureRequestBuilder.build(), null, null)
            } catch (e: CameraAccessException) {
                Log.e("camera", "Cannot start the preview", e)
            } catch (e: IllegalStateException) {
                // the camera was closed before its session was ready
                Log.e("camera", "Cannot start the preview", e)
            }
        }

        override fun onConfigureFailed(session: CameraCaptureSession) {
            // Only logged: nothing retries, so no preview starts.
            Log.println(Log.ERROR, "camera", "Session configuration failed")
        }
    }
}
