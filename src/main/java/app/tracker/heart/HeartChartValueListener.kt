/*
 * Logs the x index and y value of a selected chart entry under the fragment's name as tag, and
 * ignores deselection. A null entry logs both values as the text null.
 */
package app.tracker.heart

import android.util.Log
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class HeartChartValueListener (val fragment: HeartTrackerFragment): OnChartValueSelectedListener {
    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        Log.d(fragment.fragmentName, "onValueSelected: XIndex:" + entry?.x + " Value:" + entry?.y)
    }

    override fun onNothingSelected() {
        // No-op
    }
}
