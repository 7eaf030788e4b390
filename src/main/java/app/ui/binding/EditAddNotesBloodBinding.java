/*
 * Holds six views of a layout as final public fields, set once through the constructor by a
 * concrete subclass that has already looked them up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the tag editing screen (activity_edit_add_notes). The activity and the app.editnotes
 * actions use these fields.
 */
public abstract class EditAddNotesBloodBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llAddNew;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvNotes;
    @NonNull
    public final TextView tvSave;

    /**
     * Views come in the alphabetical order of their field names.
     */
    public EditAddNotesBloodBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout adContainer,
            ImageView ivClose,
            LinearLayout llAddNew,
            ProgressBar progressBar,
            RecyclerView rvNotes,
            TextView tvSave) {
        // The base constructor must run first; localFieldCount is passed through as the number of
        // observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        // The subclass must pass non-null views, because nothing here checks them against the
        // @NonNull markings.
        this.adContainer = adContainer;
        this.ivClose = ivClose;
        this.llAddNew = llAddNew;
        this.progressBar = progressBar;
        this.rvNotes = rvNotes;
        this.tvSave = tvSave;
    }
}
