/*
 * Holds six views of the manual heart-rate entry screen, which a concrete subclass passes in by
 * position and which are stored once in final fields. The result view is an EditText, so it takes
 * typed input, while date, time and calculate are TextViews.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the add-heart-rate-by-hand screen (activity_add_manually). It holds the views the
 * screen and its date/time listeners use.
 */
public abstract class AddManuallyBloodBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvCalculate;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final EditText tvResult;
    @NonNull
    public final TextView tvTime;

    /**
     * Only the ad frame, result EditText and toolbar View differ in type from their neighbours.
     * The four TextView-like arguments can be swapped in a subclass call without a compile error.
     */
    public AddManuallyBloodBinding(Object bindingComponent, View root, int localFieldCount,
                                   FrameLayout banner, View toolbar, TextView tvCalculate,
                                   TextView tvDate, EditText tvResult, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        // The parameter named banner becomes adContainer.
        this.adContainer = banner;
        this.toolbar = toolbar;
        this.tvCalculate = tvCalculate;
        this.tvDate = tvDate;
        this.tvResult = tvResult;
        this.tvTime = tvTime;
    }
}
