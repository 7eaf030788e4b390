package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base binding for the tutorial screen (activity_tutorial): guide pager, page dots, next button and
 * the native ad container.
 */
public abstract class ActivityTutorialBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView dot1;
    @NonNull
    public final ImageView dot2;
    @NonNull
    public final ImageView dot3;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Views come in the alphabetical order of their field names.
     */
    public ActivityTutorialBaseBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout adContainer,
            ImageView dot1,
            ImageView dot2,
            ImageView dot3,
            TextView tvNext,
            ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.tvNext = tvNext;
        this.viewPager = viewPager;
    }
}
