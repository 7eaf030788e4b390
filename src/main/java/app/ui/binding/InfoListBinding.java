/*
 * Binds a layout with a RelativeLayout root, a RecyclerView and a ProgressBar, finding the views
 * once in the constructor. A single dirty-flag word, guarded by the instance lock, records whether
 * executeBindings() still has to run, and executeBindings() only clears it. setVariable() takes an
 * InfoListViewModel under id 2 but binds nothing to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatra.healthrate.bptracker.R;

import app.info.blood.detail.InfoListViewModel;

public class InfoListBinding extends ProgressListBaseBinding {

    /**
     * Puts rcl_info in slot 1 and progress_bar in slot 2 of the mapBindings() result; slot 0 is
     * read as the root RelativeLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rcl_info, 1);
        viewIdMap.put(R.id.progress_bar, 2);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    public InfoListBinding(DataBindingComponent bindingComponent, @NonNull View root) {

        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
                root, 3, null, viewIdMap);
        // Slot 2 is passed first as the ProgressBar and slot 1 second as the RecyclerView,
        // following the base constructor's parameter order rather than the slot order.
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[2],
                (RecyclerView) bindings[1]);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // The field initializer's -1 becomes 2 here; executeBindings() later sets it to 0.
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
     * Sets the flags to 2, then calls requestRebind() after releasing the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only id 2 is accepted. The cast throws ClassCastException for anything but a
     * InfoListViewModel, while null passes. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        if (2 == variableId) {

            InfoListViewModel viewModel = (InfoListViewModel) variable;
            variableSet = true;
        } else {
            // variable not found
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count passed up is 0, so no observable fields are
        // registered.
        return false;
    }

}
