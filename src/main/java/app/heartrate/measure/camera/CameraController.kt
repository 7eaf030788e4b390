package app.heartrate.measure.camera

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest

/**
 * One camera opened for a measurement. The opened device, its capture session and the preview
 * request builder are kept static, because the flash toggle (CameraSessionCallback) replaces the
 * session of the device that CameraDeviceCallback opened.
 */
class CameraController(activity: Activity, val flash: Boolean) {
    val context: Context = activity

    /**
     * Set by CameraOpenTask to the first id of CameraManager.cameraIdList.
     */
    var cameraId: String? = null

    /**
     * Closes the session and the device; closing an already closed one does nothing.
     */
    fun close() {
        closeCamera()
    }

    companion object {
        lateinit var cameraDevice: CameraDevice
        lateinit var captureSession: CameraCaptureSession
        lateinit var captureRequestBuilder: CaptureRequest.Builder

        private fun closeCamera() {
            if (::captureSession.isInitialized) {
                captureSession.close()
            }
            if (::cameraDevice.isInitialized) {
                cameraDevice.close()
            }
        }
    }
}
