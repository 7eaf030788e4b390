/*
 * When the watched animation ends, starts the given animation on the result fragment's ivHeart at
 * once. The two animations play back to back with no pause.
 */
package app.heartrate.measure.result

import android.view.animation.Animation
import com.solvatra.healthrate.bptracker.ui.new_record_heart.result_measure.ResultMeasureHeartFragment

class StartAnimationOnEndListener(
    private val fragment: ResultMeasureHeartFragment,
    private val animation: Animation
) : Animation.AnimationListener {

    override fun onAnimationStart(anim: Animation) {
    }

    override fun onAnimationEnd(anim: Animation) {
        fragment.dataBinding.ivHeart.startAnimation(animation)
    }

    override fun onAnimationRepeat(anim: Animation) {
    }
}
