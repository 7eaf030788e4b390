/*
 * Binds the notes dialog: a close icon, an edit/add label, a save label, a RecyclerView list and a
 * loading bar under a RelativeLayout root. A static ID map tells mapBindings which of six slots
 * each view fills. The private constructor then casts those slots into fields in field order
 * rather than slot order. No expression is evaluated; the dirty flags only record that a rebind
 * was requested and not yet run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatra.healthrate.bptracker.R;

/**
 * Binding for dialog_bp_notes. It binds no data.
 */
public class DialogBpNotesBinding extends ViewDataBinding {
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
     * Maps layout view IDs to slots in the mapBindings array. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Values must stay below 6, the slot count used in the constructor.
        viewIdMap = new SparseIntArray();
        // Slot values index the views array read in the private constructor, so list_view must
        // stay at 4 to reach listView and loading_bar at 5 to reach loadingBar.
        viewIdMap.put(R.id.iv_close, 1);
        viewIdMap.put(R.id.tv_edit_add, 2);
        viewIdMap.put(R.id.tv_save, 3);
        viewIdMap.put(R.id.list_view, 4);
        viewIdMap.put(R.id.loading_bar, 5);
    }

    public DialogBpNotesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private DialogBpNotesBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.ivClose = (ImageView) views[1];
        // listView reads slot 4 while tvEditAdd, assigned later, reads slot 2. Fields are assigned
        // in declaration order, not by slot.
        this.listView = (RecyclerView) views[4];
        this.loadingBar = (ProgressBar) views[5];
        this.tvEditAdd = (TextView) views[2];
        this.tvSave = (TextView) views[3];
        this.rootLayout = (RelativeLayout) views[0];
        // Clearing the root's layout tag keeps it from being treated as a bound view again.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so every field is set before a binding pass can be requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Stays 2 until executeBindings runs and sets it to 0, so hasPendingBindings is true
            // in between.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared for this layout; every id is accepted and nothing is bound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever marks the binding
        // dirty.
        return false;
    }
}
