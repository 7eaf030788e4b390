/*
 * Connects the inflated blood tracker layout to the ten view fields of BloodTrackerBinding. The
 * public constructor has mapBindings gather the views into an eleven-slot array keyed by
 * viewIdMap. The private constructor passes those slots to the base class and marks the binding
 * dirty with invalidateAll. The binding writes nothing to its views; dirtyFlags, guarded by the
 * instance lock, only records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.tracker.blood.BloodTrackerViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.solvatra.healthrate.bptracker.R;

/**
 * Binding for fragment_tracker_blood, the blood-pressure page of the Tracker tab. The code uses it
 * as BloodTrackerBinding.
 */
public class FragmentTrackerBloodBinding extends BloodTrackerBinding {
    /**
     * Slot 0 is the root; the ids below take slots 1 to 10.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * -1 sets every bit; invalidateAll in the constructor replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_back, 1);
        viewIdMap.put(R.id.tv_filter, 2);
        viewIdMap.put(R.id.iv_next, 3);
        viewIdMap.put(R.id.tv_systolic, 4);
        viewIdMap.put(R.id.tv_diastolic, 5);
        viewIdMap.put(R.id.tv_pulse, 6);
        viewIdMap.put(R.id.chart, 7);
        viewIdMap.put(R.id.ll_history, 8);
        viewIdMap.put(R.id.rv_records, 9);
        viewIdMap.put(R.id.progress_bar, 10);
    }

    public FragmentTrackerBloodBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root at slot 0 up to the highest mapped slot, progress_bar at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private FragmentTrackerBloodBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // Argument order follows the base constructor, not the slots: chart is views[7], then
        // iv_back views[1], iv_next views[3], ll_history views[8], progress_bar views[10],
        // rv_records views[9], and the four texts diastolic 5, filter 2, pulse 6, systolic 4.
        super(bindingComponent, root, 0, (BarChart) views[7], (ImageView) views[1], (ImageView) views[3], (LinearLayout) views[8], (ProgressBar) views[10], (RecyclerView) views[9], (TextView) views[5], (TextView) views[2], (TextView) views[6], (TextView) views[4]);
        ((View) views[0]).setTag(null);
        // Lets the library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 is taken; other ids return false.
        if (2 != variableId) {
            return false;
        }
        // Only checks the variable's type; nothing is bound from it.
        BloodTrackerViewModel viewModel = (BloodTrackerViewModel) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, because the base was given a local field count of 0.
        return false;
    }
}
