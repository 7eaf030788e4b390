/*
 * Connects the delete-tag dialog's views and binds no data. Cancel and delete map to slots 1 and
 * 2, and mapBindings fills a three-slot array. The two text views go to DeleteDialogBaseBinding,
 * and slot 0, the root, stays here as contentLayout. dirtyFlags alone tracks whether a rebind is
 * pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.bptracker.R;

public class DialogDeleteTheTagBinding extends DeleteDialogBaseBinding {

    /**
     * Slot 0 is the root, so values start at 1 and must stay under the 3 passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_cancel, 1);
        viewIdMap.put(R.id.tv_delete, 2);
    }

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * -1 sets every bit, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    public DialogDeleteTheTagBinding(DataBindingComponent bindingComponent, @NonNull View root) {

        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
                root, 3, null, viewIdMap);
        // The base takes cancel (slot 1) before delete (slot 2); both are TextViews, so a swap
        // would still compile.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2]);

        contentLayout = (LinearLayout) bindings[0];
        contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Sets the flags to 1, then calls requestRebind() outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is 1 rather than the 2 used in the other bindings; hasPendingBindings only
            // checks for non-zero.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
