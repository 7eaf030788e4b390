package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.bptracker.R;

import app.health.model.TagModel;

public class NoteBinding extends NoteBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ac_tv_note, 1);
    };

    public NoteBinding(c.m.c_2 bindingComponent, @NonNull View root) {
        // Size 2 covers the root at slot 0 and ac_tv_note at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // bindings holds the root view at index 0 and the views registered in sViewsWithIds
    private NoteBinding(c.m.c_2 bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes rootLayout in the base class, so no separate root field is
        // kept here.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[0]);
        // rootLayout is assigned by the super call, so its tag can only be cleared afterwards.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }

    @Override
    public void setNoteItem(TagModel NoteItem) {}
    public long mDirtyFlags = -1L;
    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void e() {
        synchronized(this) {
            // Set under the lock. d() keeps returning true until a() resets it to 0.
            mDirtyFlags = 2;
        }
        j();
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

}
