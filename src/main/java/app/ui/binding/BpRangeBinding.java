/*
 * Binds a layout whose LinearLayout root holds five RelativeLayout rows, each paired with an
 * ImageView, plus one TextView. Row layouts sit at odd slots 1 to 9, their images at even slots 2
 * to 10, and the TextView at slot 11. The private constructor regroups them into the base class's
 * parameter order. The binding has no variables. mDirtyFlags is 1 after invalidateAll(), 0 after
 * executeBindings(), and hasPendingBindings() reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.bptracker.R;

public class BpRangeBinding extends BpRangeBaseBinding  {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Eleven ids fill slots 1 to 11, so with the root at slot 0 mapBindings is asked for 12 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relay_normal, 1);
        sViewsWithIds.put(R.id.view_color_normal, 2);
        sViewsWithIds.put(R.id.relay_elevated, 3);
        sViewsWithIds.put(R.id.view_color_elevated, 4);
        sViewsWithIds.put(R.id.relay_hypertension_stage_01, 5);
        sViewsWithIds.put(R.id.view_color_hypertension_stage_01, 6);
        sViewsWithIds.put(R.id.relay_hypertension_stage_02, 7);
        sViewsWithIds.put(R.id.view_color_hypertension_stage_02, 8);
        sViewsWithIds.put(R.id.relay_hypertensive, 9);
        sViewsWithIds.put(R.id.view_color_hypertensive, 10);
        sViewsWithIds.put(R.id.tv_got_it, 11);
    };

    public BpRangeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // bindings holds the root view at index 0 and the views registered in sViewsWithIds
    private BpRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All five RelativeLayouts come first, as slots 3, 5, 7, 9 and then 1. The TextView from
        // slot 11 follows, then the ImageViews from slots 4, 6, 8, 10 and then 2. Reordering these
        // casts still compiles but puts views in the wrong base fields.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[11]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding through the dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll() call replaces it with 1.
     */
    public long mDirtyFlags = -1L;
    /**
     * Only resets the flag; no view is written, since nothing is bound.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
    /**
     * Reads the flag under the same lock its writers use. It returns true from construction until
     * the first executeBindings() pass.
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
            // Any nonzero value counts as pending; 1 is the only bit this binding sets.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, Object variable) {


        // Returns true for every id and drops the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
