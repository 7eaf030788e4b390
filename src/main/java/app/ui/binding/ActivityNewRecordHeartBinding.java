/*
 * Wires the activity_new_record_heart layout to typed fields. mapBindings fills a four-slot array
 * with the root in slot 0, then the toolbar, the fragment container and the banner. The private
 * constructor casts each slot into its field and tags the root with this binding. dirtyFlags is
 * the only binding state: invalidateAll sets it to 2 and requests a rebind, executeBindings resets
 * it to 0, and no data is ever written to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solvatra.healthrate.bptracker.R;

/**
 * Binding for activity_new_record_heart. It binds no data from its variable.
 */
public class ActivityNewRecordHeartBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerAd;
    @NonNull
    public final FragmentContainerView mainNavFragment;
    @NonNull
    public final View toolbarNewRecord;
    /**
     * Maps layout view IDs to slots in the mapBindings array. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        // Values must stay below 4, the slot count used in the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_new_record, 1);
        viewIdMap.put(R.id.main_nav_fragment, 2);
        viewIdMap.put(R.id.banner, 3);
    }

    public ActivityNewRecordHeartBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActivityNewRecordHeartBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // Zero observable fields are registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.bannerAd = (FrameLayout) views[3];
        this.mainNavFragment = (FragmentContainerView) views[2];
        this.toolbarNewRecord = (View) views[1];
        this.rootLayout = (LinearLayout) views[0];
        // The root's plain tag is cleared before the binding itself is stored on it under
        // R.id.dataBinding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; nothing in the layout is bound from data.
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
            this.dirtyFlags = 2;
        }
        // requestRebind is called after the lock is released, so this monitor is not held while
        // the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable 2 is the screen's view model (HeartMeasureViewModel); nothing is bound from it.
        return 2 == variableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
