/*
 * Shrinks and fades pages by their distance from center. Offset 0 gives scale and alpha of 1, and
 * offset ±1 gives 0.8 and 0.3.
 */
package app.ui.tutorial

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

object DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val absPos = abs(position)
        view.apply {
            scaleY = 0.8f + (1 - absPos) * 0.2f
            alpha = 1f - absPos * 0.7f
        }
    }
}
