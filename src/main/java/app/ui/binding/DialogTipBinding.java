/*
 * Binds the tip dialog layout by mapping its two ids to slots 1 and 2, letting mapBindings fill a
 * 3-slot array with the root at 0, and handing the text views to DialogTipBaseBinding. Its only
 * state is a dirty flag that invalidateAll sets to 1 and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvatra.healthrate.bptracker.R;

public class DialogTipBinding extends DialogTipBaseBinding {
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout root;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_got_it, 2);
    }

    public DialogTipBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private DialogTipBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // tv_got_it from slot 2 goes first, so DialogTipBaseBinding stores it as tvGotIt.
        super(bindingComponent, root, 0, (TextView) views[2], (TextView) views[1]);
        this.root = (RelativeLayout) views[0];
        this.root.setTag(null);
        // Attaches this binding to the root so it can be looked up from the dialog's view.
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
        // Reports every id and value as accepted while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
