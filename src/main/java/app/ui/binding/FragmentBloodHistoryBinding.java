/*
 * Looks up five views by id into final fields and tags the root with this binding. A dirty flag is
 * the only state: the constructor raises it through invalidateAll and executeBindings clears it.
 * No data is ever applied to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.history.blood.BloodHistoryViewModel;
import com.solvatra.healthrate.bptracker.R;

/**
 * Binding for fragment_blood_history, the blood-pressure tab of the history screen: the record
 * list, the empty-state scroll view, the progress bar, and the native ad slot (bannerView inside
 * adContainer).
 */
public class FragmentBloodHistoryBinding extends ViewDataBinding {
    /**
     * Slot 0 is the root; the ids below take slots 1 to 5.
     */
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rclHistory;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Non-zero from the start, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ad_container, 1);
        viewIdMap.put(R.id.banner_view, 2);
        viewIdMap.put(R.id.progress_bar, 3);
        viewIdMap.put(R.id.rcl_history, 4);
        viewIdMap.put(R.id.scroll_view, 5);
    }

    public FragmentBloodHistoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the root plus one for each viewIdMap value from 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private FragmentBloodHistoryBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        super(bindingComponent, root, 0);
        // Each index matches the value viewIdMap gives that view's id; for example,
        // R.id.ad_container maps to 1, so adContainer reads views[1].
        this.adContainer = (FrameLayout) views[1];
        this.bannerView = (FrameLayout) views[2];
        this.progressBar = (ProgressBar) views[3];
        this.rclHistory = (RecyclerView) views[4];
        this.scrollView = (NestedScrollView) views[5];
        ((View) views[0]).setTag(null);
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
            // Any non-zero value reads as pending; the value is written under the lock that
            // hasPendingBindings and executeBindings also take.
            this.dirtyFlags = 2;
        }
        // Runs outside the lock after the flag is set, so the scheduled pass finds a pending
        // change.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 != variableId) {
            // Returning false tells the caller this layout has no variable with that id.
            return false;
        }
        // Only checks the variable's type; nothing is bound from it.
        BloodHistoryViewModel viewModel = (BloodHistoryViewModel) variable;
        // A null passes the cast and returns true; an object of another type throws
        // ClassCastException first.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
