package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solvatra.healthrate.bptracker.R;

import app.ui.tracker.actions.TrackerViewModel;

public class TabPagerBinding extends TabPagerBaseBinding  {

    @NonNull
    public final RelativeLayout rootLayout;


    /**
     * Size 4 matches the bindings array size passed to mapBindings below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds    ;
    static {
        // the tab bar layout is included at binding index 1
        sIncludes.layouts[0] = new String[] {"layout_tab_bar"};
        // The name, slot and layout resource at position 0 describe the same include and must stay
        // aligned.
        sIncludes.indexes[0] = new int[] {1};
        sIncludes.layoutIds[0] = new int[] {R.layout.layout_tab_bar};
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.ll_add, 3);
    };

    public TabPagerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the included binding at 1, view_pager at 2 and ll_add at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // bindings holds the root view at index 0, the included tab bar binding and the views registered in sViewsWithIds
    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (TabBarBaseBinding) bindings[1]
            , (ViewPager) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        ViewDataBinding tabBarBinding = this.tabBar;
        // The included binding may be absent. Only a present one gets this binding set as its
        // containing binding.
        if (tabBarBinding != null) {
            setContainedBinding(tabBarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Must run after tabBar is assigned, because invalidateAll() calls tabBar.invalidateAll().
        invalidateAll();
    }

    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

        // Clears this binding's own flags first, then executes the tab bar's pending bindings.
        executeBindingsOn(this.tabBar);

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the tab bar counts as pending for this binding too.
        if (tabBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        // The tab bar is marked as well before requestRebind() runs.
        tabBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        switch (localFieldId) {
            case 2 : {
                // Only the variable's type is checked; the value is not kept.
                TrackerViewModel viewModel = (TrackerViewModel) variable;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
