package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.bptracker.R;

/**
 * Binding for dialog_save_changes. SaveChangesDialog finds tv_no and tv_yes by id; they are also
 * kept here as tvNo and tvYes.
 */
public class DialogSaveChangesBinding extends ViewDataBinding {
    /**
     * Slot 0 is the root; the ids below take slots 1 to 2.
     */
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvYes;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_no, 1);
        viewIdMap.put(R.id.tv_yes, 2);
    }

    public DialogSaveChangesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private DialogSaveChangesBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.tvNo = (TextView) views[1];
        this.tvYes = (TextView) views[2];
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; like a generated binding without variables this accepts
        // any id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
