/*
 * Holds the main screen's views as non-null final fields, which the constructor fills once after
 * ViewDataBinding is set up with the binding component, root view and local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base binding for the main screen (activity_main): toolbar, nav host, banner slot and bottom
 * navigation, all inside contentLayout.
 */
public abstract class ScreenBaseBinding extends ViewDataBinding {
    @NonNull
    public final View bannerContainer;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FragmentContainerView mainNavFragment;
    @NonNull
    public final View navBottom;
    @NonNull
    public final View toolbar;

    /**
     * The view arguments after localFieldCount are stored in the same order as their fields below.
     */
    public ScreenBaseBinding(Object bindingComponent, View root, int localFieldCount,
                             View banner, LinearLayout contentLayout,
                             FragmentContainerView mainNavFragment, View navBottom, View toolbar) {
        super(bindingComponent, root, localFieldCount);
        // The constructor's banner argument is the view stored as bannerContainer.
        this.bannerContainer = banner;
        this.contentLayout = contentLayout;
        this.mainNavFragment = mainNavFragment;
        this.navBottom = navBottom;
        this.toolbar = toolbar;
    }
}
