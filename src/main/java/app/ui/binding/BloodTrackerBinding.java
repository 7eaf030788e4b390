/*
 * Stores the blood-pressure tracker page's ten views, passed by position from the concrete
 * subclass, in final fields set once. The constructor passes the component, root and local field
 * count up to ViewDataBinding and then copies each argument into the field of the same name. No
 * data binding happens here; a subclass supplies the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Base binding of the blood-pressure tracker page (fragment_tracker_blood): the summary filter and
 * its values, the bar chart, the "view all" history row, the record list and its progress bar.
 * FragmentTrackerBloodBinding is the concrete class.
 */
public abstract class BloodTrackerBinding extends ViewDataBinding {
    @NonNull
    public final BarChart chart;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvRecords;
    @NonNull
    public final TextView tvDiastolic;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvPulse;
    @NonNull
    public final TextView tvSystolic;

    /**
     * Arguments follow alphabetical field order rather than screen order. The chart comes first
     * and the four TextViews come last.
     */
    public BloodTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BarChart chart, ImageView ivBack, ImageView ivNext, LinearLayout llHistory
        , ProgressBar progressBar, RecyclerView rvRecords, TextView tvDiastolic, TextView tvFilter
        , TextView tvPulse, TextView tvSystolic) {
        // Runs before any field is set, so the superclass constructor cannot see these views.
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.llHistory = llHistory;
        this.progressBar = progressBar;
        this.rvRecords = rvRecords;
        // The four readings and filter texts are all TextViews. A subclass call that shuffles them
        // compiles but shows systolic, diastolic, pulse or the filter in the wrong view.
        this.tvDiastolic = tvDiastolic;
        this.tvFilter = tvFilter;
        this.tvPulse = tvPulse;
        this.tvSystolic = tvSystolic;
    }
}
