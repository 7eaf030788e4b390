/*
 * Flips the BMI screen between its calculator and result pages on each click, using the fragment's
 * firstLoad flag to pick the direction and the label text.
 */
package app.ui.main.bmi

import android.view.View
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.ui.main.tabs.bmi.BMIBloodFragment

class BmiToggleClickListener(private val bmiFragment: BMIBloodFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (bmiFragment.firstLoad) {
            bmiFragment.dataBinding.tvInputLayoutText.text = bmiFragment.getString(R.string.recalculate)
            bmiFragment.dataBinding.vpBmiViewPage.currentItem = 1
        } else {
            bmiFragment.dataBinding.vpBmiViewPage.currentItem = 0
            bmiFragment.dataBinding.tvInputLayoutText.text = bmiFragment.getString(R.string.calculate)
        }
        // Inverting after the switch makes the next click take the other branch.
        bmiFragment.firstLoad = !bmiFragment.firstLoad
    }
}
