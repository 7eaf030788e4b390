/*
 * Connects an inflated tag chip to NoteItemBinding's delete icon and name text, and takes the
 * chip's TagModel through setVariable or setTagModel. The model is only stored in mTagModel.
 * executeBindings clears dirtyFlags without reading it, so no view changes when the model is set.
 * dirtyFlags is read and written under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.health.model.TagModel;
import com.solvatra.healthrate.bptracker.R;

/**
 * Binding for item_drag_chip, a tag chip of the edit-notes screen. NotesAdapter uses it as
 * NoteItemBinding.
 */
public class ItemDragChipBinding extends NoteItemBinding {
    /**
     * Slot 0 is the root; the ids below take slots 1 to 2.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_tag_name, 1);
        viewIdMap.put(R.id.ac_iv_delete, 2);
    }

    public ItemDragChipBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 holds the root plus tv_tag_name at 1 and ac_iv_delete at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ItemDragChipBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // The base takes the delete icon first, so views[2] comes before views[1] here.
        super(bindingComponent, root, 0, (AppCompatImageView) views[2], (TextView) views[1]);
        ((View) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // Sets bit 2; any nonzero value reads as pending.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the tag model and other ids return false; a value of another type throws
        // ClassCastException at the cast, while null is stored as is.
        if (1 != variableId) {
            return false;
        }
        setTagModel((TagModel) variable);
        return true;
    }

    @Override
    public void setTagModel(@Nullable TagModel tagModel) {
        // Does not mark the binding dirty or request a rebind.
        this.mTagModel = tagModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
