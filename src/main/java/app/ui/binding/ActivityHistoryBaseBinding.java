package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Base binding for the history screen (activity_history). tabBar holds the binding of the included
 * layout_tab_bar rather than a view.
 */
public abstract class ActivityHistoryBaseBinding extends ViewDataBinding {
    @NonNull
    public final ListBaseBinding tabBar;
    @NonNull
    public final View toolbarHistory;
    @NonNull
    public final ViewPager viewPager;

    public ActivityHistoryBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                      ListBaseBinding tabBar, View toolbarHistory, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabBar = tabBar;
        this.toolbarHistory = toolbarHistory;
        this.viewPager = viewPager;
    }
}
