package app.heartrate.measure.result

import android.view.animation.Animation
import com.solvatra.healthrate.bptracker.ui.new_record_heart.result_measure.ResultMeasureHeartFragment

/**
 * Restarts the given animation on the heart. DelayedAnimationListener posts it after a 500 ms
 * pause.
 */
class StartResultAnimationTask(
    private val fragment: ResultMeasureHeartFragment,
    private val animation: Animation
) : Runnable {

    override fun run() {
        // Only while the fragment has its view: a removed heart is not drawn, so on a device its
        // animation never ends; stopping here ends the chain the same way everywhere.
        if (fragment.view == null) return
        fragment.dataBinding.ivHeart.startAnimation(animation)
    }
}
