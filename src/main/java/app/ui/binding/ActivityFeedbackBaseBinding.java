package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the feedback screen (activity_feedback): toolbar, note input, send button and
 * banner slot.
 */
public abstract class ActivityFeedbackBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout dividerView;
    @NonNull
    public final EditText noteInput;
    @NonNull
    public final View toolbarFeedback;
    @NonNull
    public final TextView tvSend;

    /**
     * Views come in the alphabetical order of their field names.
     */
    public ActivityFeedbackBaseBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout dividerView,
            EditText noteInput,
            View toolbarFeedback,
            TextView tvSend) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.noteInput = noteInput;
        this.toolbarFeedback = toolbarFeedback;
        this.tvSend = tvSend;
    }
}
