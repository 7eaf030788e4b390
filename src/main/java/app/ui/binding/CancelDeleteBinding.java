package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.bptracker.R;

/**
 * Binding whose two text views sit at slots 1 and 2 and are handed to the parent as cancel, then
 * delete.
 */
public class CancelDeleteBinding extends TextPairBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_cancel, 1);
        viewIdMap.put(R.id.tv_delete, 2);
    }

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * -1 sets every bit, so d() is true until a() runs.
     */
    public long dirtyFlags = -1L;

    /**
     * The array has length 3: slot 0 is the root LinearLayout, and slots 1 and 2 are the mapped
     * text views.
     */
    public CancelDeleteBinding(c.m.c_2 bindingComponent, @NonNull View root) {

        final Object[] bindings = ViewDataBinding.h(bindingComponent,
                root, 3, null, viewIdMap);
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2]);

        contentLayout = (LinearLayout) bindings[0];
        contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        e();
    }

    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Sets the flags to 1, then calls j() outside the lock.
     */
    @Override
    public void e() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        j();
    }

    /**
     * Accepts every id and value, returning true without casting or reading the value.
     */
    @Override
    public boolean k(int variableId, Object variable) {
        return true;
    }

}
