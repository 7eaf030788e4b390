package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a grid of seven item layouts, each kept as a final field.
 */
public abstract class ItemGridBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout itemLayout1;

    @NonNull
    public final RelativeLayout itemLayout2;

    @NonNull
    public final RelativeLayout itemLayout3;

    @NonNull
    public final RelativeLayout itemLayout4;

    @NonNull
    public final RelativeLayout itemLayout5;

    @NonNull
    public final RelativeLayout itemLayout6;

    @NonNull
    public final RelativeLayout itemLayout7;

    /**
     * Positional: the fourteen ImageViews come first, then the seven RelativeLayouts, and
     * itemLayoutN receives the Nth layout argument. A swap within the icons or within the layouts
     * still compiles.
     */
    public ItemGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView icon01, ImageView icon02, ImageView icon03,
                                  ImageView icon04, ImageView icon05, ImageView icon06,
                                  ImageView icon07, ImageView icon08, ImageView icon09,
                                  ImageView icon10, ImageView icon11, ImageView icon12,
                                  ImageView icon13, ImageView icon14,
                                  RelativeLayout itemLayout1, RelativeLayout itemLayout2,
                                  RelativeLayout itemLayout3, RelativeLayout itemLayout4,
                                  RelativeLayout itemLayout5, RelativeLayout itemLayout6,
                                  RelativeLayout itemLayout7) {
        super(_bindingComponent, _root, _localFieldCount);

        this.itemLayout1 = itemLayout1;
        this.itemLayout2 = itemLayout2;
        this.itemLayout3 = itemLayout3;
        this.itemLayout4 = itemLayout4;
        this.itemLayout5 = itemLayout5;
        this.itemLayout6 = itemLayout6;
        this.itemLayout7 = itemLayout7;
    }

}
