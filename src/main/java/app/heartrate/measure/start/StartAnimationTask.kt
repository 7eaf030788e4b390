package app.heartrate.measure.start

import android.view.animation.Animation
import app.ui.binding.FragmentStartMeasureBinding
import com.solvatra.healthrate.bptracker.ui.new_record_heart.start_measure.StartMeasureHeartFragment

/**
 * Restarts the given animation on animationView. DelayedStartAnimationListener posts it after a
 * 500 ms pause.
 */
class StartAnimationTask(
    private val fragment: StartMeasureHeartFragment,
    private val animation: Animation
) :
    Runnable {

    override fun run() {
        (fragment.dataBinding as FragmentStartMeasureBinding).animationView.startAnimation(animation)
    }
}
