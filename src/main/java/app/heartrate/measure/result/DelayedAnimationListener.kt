/*
 * When the watched animation ends, posts StartResultAnimationTask on a Handler bound to the
 * current thread's looper. After a 500 ms pause, the result screen's heart runs the given
 * animation again.
 */
package app.heartrate.measure.result

import android.os.Handler
import android.view.animation.Animation
import com.solvatra.healthrate.bptracker.ui.new_record_heart.result_measure.ResultMeasureHeartFragment

class DelayedAnimationListener(
    private val fragment: ResultMeasureHeartFragment,
    private val animation: Animation
) : Animation.AnimationListener {

    override fun onAnimationStart(anim: Animation) {
    }

    override fun onAnimationEnd(anim: Animation) {
        Handler().postDelayed(
            StartResultAnimationTask(fragment, animation),
            500L
        )
    }

    override fun onAnimationRepeat(anim: Animation) {
    }
}
