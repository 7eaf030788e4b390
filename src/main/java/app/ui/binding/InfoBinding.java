/*
 * Binds an info layout whose root RelativeLayout, slot 0, becomes contentLayout, and whose second
 * RelativeLayout, slot 1, becomes headerLayout. Thirteen id-mapped views in slots 2 to 14 are
 * handed to InfoBaseBinding. A BloodInfoViewModel is accepted under variable id 2 and otherwise
 * ignored. mDirtyFlags becomes 2 through invalidateAll() and returns to 0 in executeBindings(),
 * and hasPendingBindings() reports that state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.bptracker.R;

import app.ui.main.tabs.info.BloodInfoViewModel;

public class InfoBinding extends InfoBaseBinding  {

    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout headerLayout;


    /**
     * Thirteen ids fill slots 2 to 14. Slots 0 and 1 are not listed, and the highest slot, 14, is
     * why mapBindings gets 15.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.content_01, 3);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.content_02, 4);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.content_03, 5);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.content_04, 6);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.content_05, 7);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.guideline_1, 8);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.guideline_2, 9);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.iv_logo_info, 10);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.relay_content, 11);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.ic_close, 12);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.tv_title_info, 13);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.scroll_view, 14);
    };

    public InfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // bindings holds the root view at index 0 and the views registered in sViewsWithIds
    private InfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close icon comes from slot 12 and the logo from slot 10. Swapping them still
        // compiles but gives the base class the wrong ImageViews. A slot holding another view type
        // fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[11]
            , (NestedScrollView) bindings[14]
            , (View) bindings[2]
            , (TextView) bindings[13]);
        this.contentLayout = (RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        // headerLayout is slot 1, a view below the root, and its tag is cleared just like the
        // root's.
        this.headerLayout.setTag(null);
        // Registers this binding on the root under the dataBinding tag so
        // DataBindingUtil.getBinding(root) returns it.
        root.setTag(com.solvatra.healthrate.bptracker.R.id.dataBinding, this);
        // Comes last so every field exists before a rebind is requested.
        invalidateAll();
    }

    /**
     * Nonzero from construction, so a check before the first executeBindings() pass reports
     * pending work.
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
            // Set under the lock. hasPendingBindings() reports pending until executeBindings()
            // resets the flag to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    /**
     * For example, setVariable(2, null) returns true, setVariable(2, "x") throws
     * ClassCastException, and setVariable(1, model) returns false.
     */
    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        switch (localFieldId) {
            case 2 : {
                // Only the variable's type is checked; the value is not kept.
                BloodInfoViewModel viewModel = (BloodInfoViewModel) variable;
                return true;
            }
        }
        return false;
    }

    /**
     * No fields are observed, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
