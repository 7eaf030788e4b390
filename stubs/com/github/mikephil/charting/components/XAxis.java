// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here (JitPack only):
// a small chart of our own written from what the app calls.
package com.github.mikephil.charting.components;

/**
 * The horizontal axis; its labels sit above or below the bars.
 */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
