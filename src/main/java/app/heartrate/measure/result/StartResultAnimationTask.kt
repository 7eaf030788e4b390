package app.heartrate.measure.result

import android.view.animation.Animation
import app.ui.binding.ResultMeasureHeartBinding
import com.solvatra.healthrate.bptracker.ui.new_record_heart.result_measure.ResultMeasureHeartFragment

/**
 * Restarts the given animation on animationView. DelayedAnimationListener posts it after a 500 ms
 * pause.
 */
class StartResultAnimationTask(
    private val fragment: ResultMeasureHeartFragment,
    private val animation: Animation
) : Runnable {

    override fun run() {
        (fragment.dataBinding as ResultMeasureHeartBinding).animationView.startAnimation(animation)
    }
}
