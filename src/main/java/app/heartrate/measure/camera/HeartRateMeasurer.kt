package app.heartrate.measure.camera

import android.app.Activity
import android.view.TextureView

/**
 * One measurement: the samples taken so far (result), how many frames were read (count) and the
 * timer that reads them. CameraOpenTask resets result and count before it starts a timer.
 */
class HeartRateMeasurer(val activity: Activity, val textureView: TextureView?) {
    var result = HeartRateResult()
    var count = 0
    var timer: HeartRateTimer? = null
}
