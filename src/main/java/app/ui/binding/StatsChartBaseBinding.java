/*
 * Holds seven of the fifteen views its constructor receives: a bar chart from the MPAndroidChart
 * library, a history LinearLayout, a ProgressBar, a RecyclerView and three value TextViews. The
 * two card views, the three label TextViews and the other layouts are passed in but not kept.
 * StatsChartBinding supplies all of them once, at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

public abstract class StatsChartBaseBinding extends ViewDataBinding {
    @NonNull
    public final BarChart chartHeart;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerTracker;
    @NonNull
    public final TextView valueAverage;
    @NonNull
    public final TextView valueMax;
    @NonNull
    public final TextView valueMin;
    /**
     * StatsChartBinding passes slots 4, 6 and 8 as tvAverage, tvMax and tvMin, and slots 3, 5 and
     * 7 as the value views. Since all six are TextViews, changing this order still compiles but
     * swaps labels and values.
     */
    public StatsChartBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView1, CardView cardView2, BarChart chartHeart, LinearLayout l1
        , LinearLayout llChart, LinearLayout llHistory, ProgressBar progressBar
        , RecyclerView recyclerTracker, RelativeLayout relayRecord, TextView tvAverage
        , TextView tvMax, TextView tvMin, TextView valueAverage, TextView valueMax
        , TextView valueMin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartHeart = chartHeart;
        this.llHistory = llHistory;
        this.progressBar = progressBar;
        this.recyclerTracker = recyclerTracker;
        this.valueAverage = valueAverage;
        this.valueMax = valueMax;
        this.valueMin = valueMin;
    }
}
