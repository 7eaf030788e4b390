/*
 * A chart listener that ignores both selection and deselection, for charts whose taps should have
 * no effect.
 */
package app.ui.tracker.blood

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class NoOpChartListener : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // No-op
    }
    override fun onNothingSelected() {
        // No-op
    }
}
