/*
 * Backs the BMI pager with two pages: index 1 is the result fragment and index 0, or any other
 * index, is the calculator.
 */
package app.ui.main.bmi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.bmi.calculator.BmiCalculatorFragment
import app.bmi.result.BmiResultFragment

class BmiPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(i: Int): Fragment {
        return when (i) {
            1 -> BmiResultFragment()
            else -> BmiCalculatorFragment()
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
