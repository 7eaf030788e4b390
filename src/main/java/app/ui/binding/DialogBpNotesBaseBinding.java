package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the tag picker dialog (dialog_bp_notes): tag list, loading bar, close, save and
 * edit/add.
 */
public abstract class DialogBpNotesBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView tvEditAdd;
    @NonNull
    public final TextView tvSave;

    /**
     * Views come in the alphabetical order of their field names.
     */
    public DialogBpNotesBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivClose,
            RecyclerView listView,
            ProgressBar loadingBar,
            TextView tvEditAdd,
            TextView tvSave) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.listView = listView;
        this.loadingBar = loadingBar;
        this.tvEditAdd = tvEditAdd;
        this.tvSave = tvSave;
    }
}
