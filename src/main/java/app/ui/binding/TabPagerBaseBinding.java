/*
 * Holds a LinearLayout, the included tab bar's own binding and a ViewPager for TabPagerBinding,
 * which sets all three once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAdd;
    /**
     * A nested binding rather than a view; TabPagerBinding forwards invalidation, pending checks
     * and execution to it.
     */
    @NonNull
    public final TabBarBaseBinding tabBar;
    @NonNull
    public final ViewPager viewPager;
    public TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llAdd, TabBarBaseBinding tabBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAdd = llAdd;
        this.tabBar = tabBar;
        this.viewPager = viewPager;
    }
}
