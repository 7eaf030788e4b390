package app.heartrate.measure.start

import android.view.animation.Animation
import com.solvatra.healthrate.bptracker.ui.new_record_heart.start_measure.StartMeasureHeartFragment

/**
 * Restarts the given animation on the heart. DelayedStartAnimationListener posts it after a
 * 500 ms pause.
 */
class StartAnimationTask(
    private val fragment: StartMeasureHeartFragment,
    private val animation: Animation
) :
    Runnable {

    override fun run() {
        // Only while the fragment has its view: a removed heart is not drawn, so on a device its
        // animation never ends; stopping here ends the chain the same way everywhere.
        if (fragment.view == null) return
        fragment.dataBinding.imgHeart.startAnimation(animation)
    }
}
