/*
 * Binds a layout made only of a ConstraintLayout root, so mapBindings() gets a one-slot array and
 * no id map. The dirty-flag word goes from -1 at field initialization, to 2 after the
 * constructor's invalidateAll(), to 0 after executeBindings(), always under the instance lock.
 * setVariable() takes a RepoModel under id 1 without binding it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.bptracker.R;

import app.health.model.RepoModel;

public class SingleLayoutBinding extends PlainBaseBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    public SingleLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {

        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
                root, 1, null, null);
        super(bindingComponent, root, 0);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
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
     * Sets the flags to 2, then calls requestRebind() outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only id 1 is accepted. The cast throws ClassCastException for anything but a RepoModel,
     * while null passes, and every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (1 == variableId) {
            RepoModel repoModel = (RepoModel) variable;
            variableSet = true;
        } else {
            // variable not found
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and this never asks for
        // a rebind.
        return false;
    }

}
