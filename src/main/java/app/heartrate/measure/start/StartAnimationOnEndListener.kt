/*
 * When the watched animation ends, starts the given animation on the start fragment's imgHeart at
 * once, so the two play back to back.
 */
package app.heartrate.measure.start

import android.view.animation.Animation
import com.solvatra.healthrate.bptracker.ui.new_record_heart.start_measure.StartMeasureHeartFragment

class StartAnimationOnEndListener(
    private val fragment: StartMeasureHeartFragment,
    private val animation: Animation
) : Animation.AnimationListener {

    override fun onAnimationStart(anim: Animation) {
    }

    override fun onAnimationEnd(anim: Animation) {
        fragment.dataBinding.imgHeart.startAnimation(animation)
    }

    override fun onAnimationRepeat(anim: Animation) {
    }
}
