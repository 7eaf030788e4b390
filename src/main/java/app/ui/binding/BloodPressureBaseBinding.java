/*
 * Keeps the seven views of the add-result sheet, passed by position from a concrete subclass, in
 * final fields set once at construction. The constructor hands the component, root and local field
 * count to ViewDataBinding, then copies each view into the field with the matching parameter name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the add-result sheet (bottom_sheet_add_result): a close icon and two rows, blood
 * pressure and heart rate.
 */
public abstract class BloodPressureBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBlood;
    @NonNull
    public final ImageView ivBlood2;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivHeart;
    @NonNull
    public final ImageView ivHeart2;
    @NonNull
    public final RelativeLayout relayBloodPressure;
    @NonNull
    public final RelativeLayout relayHeartRate;

    /**
     * Five of the arguments are ImageViews in a row and two are RelativeLayouts. A subclass that
     * shifts them still compiles but wires the wrong icon or row.
     */
    public BloodPressureBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    ImageView ivBlood, ImageView ivBlood2, ImageView ivClose,
                                    ImageView ivHeart, ImageView ivHeart2,
                                    RelativeLayout relayBloodPressure, RelativeLayout relayHeartRate) {
        // localFieldCount is the number of observable fields the subclass will track; these views
        // are only stored, not observed.
        super(bindingComponent, root, localFieldCount);
        this.ivBlood = ivBlood;
        this.ivBlood2 = ivBlood2;
        this.ivClose = ivClose;
        this.ivHeart = ivHeart;
        this.ivHeart2 = ivHeart2;
        this.relayBloodPressure = relayBloodPressure;
        this.relayHeartRate = relayHeartRate;
    }
}
