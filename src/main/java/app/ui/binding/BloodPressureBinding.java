/*
 * Binds a layout of five ImageViews and two RelativeLayouts under a RelativeLayout root. The
 * public constructor has ViewDataBinding.mapBindings collect the views into an eight-slot array,
 * using sViewsWithIds to place each id. The private constructor passes slots 1 to 7 to the base
 * class and keeps slot 0 as rootLayout. mDirtyFlags records pending work: invalidateAll() sets it
 * and schedules a rebind, and executeBindings() clears it. No variable or observed field ever
 * changes it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.bptracker.R;

public class BloodPressureBinding extends BloodPressureBaseBinding  {

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Maps each view id to its slot in the bindings array. The highest slot here is 7, which is
     * why the public constructor asks mapBindings for 8 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.relay_blood_pressure, 2);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.iv_blood, 3);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.iv_blood_2, 4);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.relay_heart_rate, 5);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.iv_heart, 6);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.iv_heart_2, 7);
    };

    public BloodPressureBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // bindings holds the root view at index 0 and the views registered in sViewsWithIds
    private BloodPressureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order is not slot order: slots 3 and 4 come first, then
        // 1, 6, 7, 2 and 5. Each cast throws ClassCastException if the layout puts a different
        // view type in that slot. The 0 is the local field count, so no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering this binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return it.
        root.setTag(com.solvatra.healthrate.bptracker.R.id.dataBinding, this);
        // Runs after every field is assigned, because requestRebind() inside invalidateAll()
        // schedules executeBindings() on this object.
        invalidateAll();
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll() call replaces it with 1.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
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
            // Set under the lock before requestRebind() runs, so hasPendingBindings() already
            // reports pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, Object variable) {


        // Returns true for any id and any value, including null, and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
