package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base binding for the heart-rate measuring screen (activity_new_record_heart): toolbar, the nav host
 * of the start/result fragments and the banner slot.
 */
public abstract class ActivityNewRecordHeartBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerAd;
    @NonNull
    public final FragmentContainerView mainNavFragment;
    @NonNull
    public final View toolbarNewRecord;

    /**
     * Views come in the alphabetical order of their field names.
     */
    public ActivityNewRecordHeartBaseBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout bannerAd,
            FragmentContainerView mainNavFragment,
            View toolbarNewRecord) {
        super(bindingComponent, root, localFieldCount);
        this.bannerAd = bannerAd;
        this.mainNavFragment = mainNavFragment;
        this.toolbarNewRecord = toolbarNewRecord;
    }
}
