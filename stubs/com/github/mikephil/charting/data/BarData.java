// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here (JitPack only):
// a small chart of our own written from what the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * All bar series of one chart and the width of a bar (in x units).
 */
public class BarData {
    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public IBarDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** The number of bars over all sets. */
    public int getEntryCount() {
        int count = 0;
        for (IBarDataSet set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /**
     * Puts the i-th bar of every set side by side in group i. Group i starts at
     * fromX + i * groupWidth, where groupWidth = sets * (barWidth + barSpace) + groupSpace; half the
     * group space is left on each side and half the bar space on each side of every bar. Moves the
     * entries' x values; needs at least two sets.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int setCount = dataSets.size();
        if (setCount < 2) {
            return;
        }
        int groups = 0;
        for (IBarDataSet set : dataSets) {
            groups = Math.max(groups, set.getEntryCount());
        }
        float slot = barWidth + barSpace;
        float groupWidth = setCount * slot + groupSpace;
        for (int i = 0; i < groups; i++) {
            float start = fromX + i * groupWidth + groupSpace / 2f;
            for (int j = 0; j < setCount; j++) {
                IBarDataSet set = dataSets.get(j);
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(start + j * slot + slot / 2f);
                }
            }
        }
    }
}
