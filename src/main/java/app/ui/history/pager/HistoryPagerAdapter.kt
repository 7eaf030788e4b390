/*
 * Supplies a two-page pager: position 0 builds a BloodPressureHistoryFragment and any other
 * position builds a HeartHistoryBloodFragment.
 */
package app.ui.history.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.solvatra.healthrate.bptracker.ui.history.blood.BloodPressureHistoryFragment
import com.solvatra.healthrate.bptracker.ui.history.heart.HeartHistoryBloodFragment

class HistoryPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /**
     * Fixed at two, so the pager only asks getItem for positions 0 and 1.
     */
    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> BloodPressureHistoryFragment()
            else -> HeartHistoryBloodFragment()
        }
    }
}
