package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the new-tag dialog (dialog_add_note): name input, cancel and save.
 */
public abstract class DialogAddNoteBaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText etNote;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSave;

    /**
     * Views come in the alphabetical order of their field names.
     */
    public DialogAddNoteBaseBinding(Object bindingComponent, View root, int localFieldCount,
            EditText etNote,
            TextView tvCancel,
            TextView tvSave) {
        super(bindingComponent, root, localFieldCount);
        this.etNote = etNote;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }
}
