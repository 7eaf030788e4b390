package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.ui.main.MainViewModel;

import com.solvatra.healthrate.bptracker.R;

public class MainBinding extends ScreenBaseBinding {

    /**
     * Static and filled once for all instances. It maps a view id to its slot in the array the
     * constructor reads, and each slot must stay under the 6 passed with it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(com.solvatra.healthrate.bptracker.R.id.nav_bottom, 3);
        viewIdMap.put(com.solvatra.healthrate.bptracker.R.id.banner, 4);
        viewIdMap.put(com.solvatra.healthrate.bptracker.R.id.main_nav_fragment, 5);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Starts with every bit set (-1), so hasPendingBindings() reports pending work from
     * construction until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    /**
     * Slot 0 is the root layout. Slot 1 is read with no entry in viewIdMap. The casts must follow
     * the parent constructor's parameter order, not slot order.
     */
    public MainBinding(DataBindingComponent bindingComponent, @NonNull View root) {

        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
                root, 6, null, viewIdMap);
        super(bindingComponent, root, 0,
                (View) bindings[4],
                (LinearLayout) bindings[1],
                (FragmentContainerView) bindings[5],
                (View) bindings[3],
                (View) bindings[2]);

        // Only the plain tag is cleared; the keyed tag set on root below uses a separate slot.
        contentLayout.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets the binding be fetched again from the root view with getTag(R.id.dataBinding).
        root.setTag(com.solvatra.healthrate.bptracker.R.id.dataBinding, this);

        // Runs last, so every field above is assigned before invalidateAll() and its call to
        // requestRebind().
        invalidateAll();
    }

    /**
     * Clears all flags under the instance lock, so hasPendingBindings() returns false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reads the flags under the same lock that executeBindings() and invalidateAll() write them
     * with. Any set bit counts, not only bit 1.
     */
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
     * Replaces the flags with 2 (bit 1 only) rather than adding to them, then calls requestRebind()
     * after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    /**
     * Only id 2 is accepted. The cast to MainViewModel throws ClassCastException for any
     * other type, while null passes. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        if (2 == variableId) {

            MainViewModel viewModel = (MainViewModel) variable;
            variableSet = true;
        } else {
            // variable not found
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
