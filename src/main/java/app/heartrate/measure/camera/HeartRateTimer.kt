package app.heartrate.measure.camera

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.TextureView
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Reads one preview frame per tick and adds its mean red to the measurer's result. Every
 * SEND_EVERY ticks it broadcasts the rate so far as "current_value" (Float); the screen advances
 * its progress 3-5 % for each, so a 15 s run at 45 ms ticks sends about 20. At the end it
 * broadcasts the rate once more with "finish_measure" = true and closes the camera.
 */
class HeartRateTimer(
    private val measurer: HeartRateMeasurer,
    millisInFuture: Long,
    countDownInterval: Long,
    private val textureView: TextureView?,
    private val intent: Intent,
    private val camera: CameraController?
) : CountDownTimer(millisInFuture, countDownInterval) {
    private var ticks = 0

    override fun onTick(millisUntilFinished: Long) {
        // null while the view has no frame to give
        val frame = textureView?.getBitmap(FRAME_SIZE, FRAME_SIZE)
        if (frame != null) {
            measurer.result.addSample(meanRed(frame), SystemClock.elapsedRealtime())
            measurer.count++
            frame.recycle()
        }
        if (++ticks % SEND_EVERY == 0) {
            send(false)
        }
    }

    override fun onFinish() {
        send(true)
        camera?.close()
    }

    /**
     * Each broadcast is a copy, so one still waiting for delivery keeps its own extras.
     */
    private fun send(finished: Boolean) {
        val broadcast = Intent(intent).putExtra("current_value", measurer.result.bpm.toFloat())
        if (finished) {
            broadcast.putExtra("finish_measure", true)
        }
        LocalBroadcastManager.getInstance(measurer.activity).sendBroadcast(broadcast)
    }

    companion object {
        /** Frames are read scaled down to this many pixels a side; the mean stays the same. */
        private const val FRAME_SIZE = 64
        private const val SEND_EVERY = 16

        fun meanRed(bitmap: Bitmap): Double {
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            var sum = 0L
            for (pixel in pixels) {
                sum += Color.red(pixel)
            }
            return sum.toDouble() / pixels.size
        }
    }
}
