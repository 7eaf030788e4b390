package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.bptracker.R;

import app.health.model.TagModel;

public class NoteBinding extends NoteBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ac_tv_note, 1);
    };

    public NoteBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root at slot 0 and ac_tv_note at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // bindings holds the root view at index 0 and the views registered in sViewsWithIds
    private NoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes layoutItem in the base class, so no separate root field is
        // kept here.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[0]);
        // layoutItem is assigned by the super call, so its tag can only be cleared afterwards.
        this.layoutItem.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setNoteItem(TagModel NoteItem) {
        this.mNoteItem = NoteItem;
    }
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock. hasPendingBindings() keeps returning true until executeBindings()
            // resets it to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        switch (localFieldId) {
            // Only id 1 is handled here, unlike id 2 in the other bindings. A value that is not a
            // TagModel throws ClassCastException, while null passes.
            case 1 :
                // Only the variable's type is checked; the value is not kept.
                TagModel noteItem = (TagModel) variable;
                break;
            default :
                // Any other id leaves the variable unset and makes the method return false.
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
