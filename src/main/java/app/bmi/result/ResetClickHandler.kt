/*
 * Goes back to the calculator page and resets the shared values: BMI to 0.0, which is styled as
 * level 1, and both summary texts to empty.
 */
package app.bmi.result

import android.view.View
import com.solvatra.healthrate.bptracker.App
import com.solvatra.healthrate.bptracker.ui.main.tabs.bmi.BMIBloodFragment

object ResetClickHandler : (View?) -> Unit {

    override fun invoke(view: View?) {
        BMIBloodFragment.viewPager?.setCurrentItem(0)
        App.getInstance().doubleLiveData.value = 0.0
        App.getInstance().titleLiveData.value = ""
        App.getInstance().messageLiveData.value = ""
    }
}
