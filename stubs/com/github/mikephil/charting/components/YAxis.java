// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here (JitPack only):
// a small chart of our own written from what the app calls.
package com.github.mikephil.charting.components;

/**
 * A vertical axis (left or right of the bars).
 */
public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private YAxisLabelPosition labelPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float spaceTop = 10f;

    public YAxisLabelPosition getLabelPosition() {
        return labelPosition;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.labelPosition = position;
    }

    public float getSpaceTop() {
        return spaceTop;
    }

    /** Room left above the highest bar, in percent of the range, when no maximum is fixed. */
    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }
}
