package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.solvatra.healthrate.bptracker.R;

/**
 * Binding for activity_history. The tab bar is an included layout_tab_bar, bound through the mapper
 * into slot 2; flag calls are forwarded to it.
 */
public class ActivityHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TabBarBaseBinding tabBar;
    @NonNull
    public final View toolbarHistory;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The include is a direct child of the root (slot 0): layout_tab_bar goes into slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[] {"layout_tab_bar"}, new int[] {2}, new int[] {R.layout.layout_tab_bar});
        // Values must stay below 4, the slot count used in the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_history, 1);
        viewIdMap.put(R.id.view_pager, 3);
    }

    public ActivityHistoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, viewIdMap));
    }

    private ActivityHistoryBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        super(bindingComponent, root, 1);
        this.tabBar = (TabBarBaseBinding) views[2];
        this.toolbarHistory = (View) views[1];
        this.viewPager = (ViewPager) views[3];
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.tabBar);
        root.setTag(R.id.dataBinding, this);
        // Runs after tabBar is assigned, because invalidateAll also invalidates the tab bar.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.tabBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.tabBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.tabBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tabBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable 2 is the screen's view model (HistorySummaryViewModel); nothing is bound from it.
        return 2 == variableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
