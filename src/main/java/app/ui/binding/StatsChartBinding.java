/*
 * Binds a statistics layout under a RelativeLayout root. The public constructor maps fifteen view
 * ids into slots 1 to 15. The private constructor hands them to StatsChartBaseBinding in its
 * parameter order and keeps the root at slot 0 as rootLayout. A TrackerHeartPressureViewModel is
 * accepted under variable id 2 but never bound. invalidateAll() sets mDirtyFlags to 2 and
 * schedules a rebind, executeBindings() clears it, and hasPendingBindings() reports whether it is
 * nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatra.healthrate.bptracker.R;
import com.github.mikephil.charting.charts.BarChart;

import app.tracker.heart.TrackerHeartPressureViewModel;

public class StatsChartBinding extends StatsChartBaseBinding  {

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Slots run from 1 to 15 with no gaps, so mapBindings is asked for 16 slots, with slot 0 for
     * the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view_1, 1);
        sViewsWithIds.put(R.id.ll_ave_max_min, 2);
        sViewsWithIds.put(R.id.tv_value_average, 3);
        sViewsWithIds.put(R.id.tv_average, 4);
        sViewsWithIds.put(R.id.tv_value_max, 5);
        sViewsWithIds.put(R.id.tv_max, 6);
        sViewsWithIds.put(R.id.tv_value_min, 7);
        sViewsWithIds.put(R.id.tv_min, 8);
        sViewsWithIds.put(R.id.card_view_2, 9);
        sViewsWithIds.put(R.id.chart_heart, 10);
        sViewsWithIds.put(R.id.ll_chart, 11);
        sViewsWithIds.put(R.id.relay_record, 12);
        sViewsWithIds.put(R.id.rcl_tracker, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.ll_history, 15);
    };

    public StatsChartBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // bindings holds the root view at index 0 and the views registered in sViewsWithIds
    private StatsChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the base constructor's order rather than slot order: cards from slots 1 and 9,
        // the chart from 10, layouts from 2, 11 and 15, progress from 14, recycler from 13 and
        // record from 12. Then come the labels from 4, 6 and 8 and the values from 3, 5 and 7.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (CardView) bindings[9]
            , (BarChart) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[15]
            , (ProgressBar) bindings[14]
            , (RecyclerView) bindings[13]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        // Runs after rootLayout is set, so requestRebind() sees a fully built binding.
        invalidateAll();
    }

    /**
     * Starts at -1. The constructor's invalidateAll() sets it to 2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Clears the flag without writing any view; the chart and text values are not set here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
    /**
     * Reads the flag under the lock used by invalidateAll() and executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    /**
     * Id 2 expects a TrackerHeartPressureViewModel; null passes, any other type throws
     * ClassCastException, and every other id returns false.
     */
    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        switch (localFieldId) {
            case 2 : {
                // Only the variable's type is checked; the value is not kept.
                TrackerHeartPressureViewModel viewModel = (TrackerHeartPressureViewModel) variable;
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is observed because the local field count is 0, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
