/*
 * Supplies a two-page pager: position 0 creates a new blood pressure tracker fragment and any
 * other position a new heart tracker fragment, on each getItem call.
 */
package app.tracker.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.tracker.heart.HeartTrackerFragment
import com.solvatra.healthrate.bptracker.ui.main.tabs.tracker.blood.TrackerBloodPressureFragment

class TrackerPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return if (position == 0) TrackerBloodPressureFragment() else HeartTrackerFragment()
    }

    override fun getCount(): Int = 2
}
