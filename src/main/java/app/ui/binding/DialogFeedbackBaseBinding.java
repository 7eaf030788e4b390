package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the feedback dialog (dialog_feedback): text input, cancel and send.
 */
public abstract class DialogFeedbackBaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText etFeedback;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSend;

    /**
     * Views come in the alphabetical order of their field names.
     */
    public DialogFeedbackBaseBinding(Object bindingComponent, View root, int localFieldCount,
            EditText etFeedback,
            TextView tvCancel,
            TextView tvSend) {
        super(bindingComponent, root, localFieldCount);
        this.etFeedback = etFeedback;
        this.tvCancel = tvCancel;
        this.tvSend = tvSend;
    }
}
