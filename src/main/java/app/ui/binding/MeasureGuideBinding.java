/*
 * Binds a layout of two ImageViews and a TextView under a RelativeLayout root. The three views are
 * mapped by id into slots 1 to 3 and passed to MeasureGuideBaseBinding, while the root at slot 0
 * is kept here as rootLayout. The binding has no variables. mDirtyFlags is set to 1 by
 * invalidateAll() and to 0 by executeBindings(), and hasPendingBindings() reports whether it is
 * nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.bptracker.R;

public class MeasureGuideBinding extends MeasureGuideBaseBinding  {

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Three ids fill slots 1 to 3, so the public constructor asks mapBindings for 4 slots
     * including the root's.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.img_bts_measure_guide, 2);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.tv_got_it, 3);
    };

    public MeasureGuideBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings holds the root view at index 0 and the views registered in sViewsWithIds
    private MeasureGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the guide image) goes to the first parameter and slot 1 (iv_close) to ivClose.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(com.solvatra.healthrate.bptracker.R.id.dataBinding, this);
        // Called after every field is set, so the scheduled executeBindings() pass finds the
        // binding complete.
        invalidateAll();
    }

    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; nothing is written to the views.
            mDirtyFlags = 0;
        }

    }
    /**
     * Returns true from construction until executeBindings() has run at least once.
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
            // Flag 1 keeps hasPendingBindings() returning true until executeBindings() resets it to
            // 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, Object variable) {


        // Returns true for every id, including ones this layout never uses, and discards the
        // value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
