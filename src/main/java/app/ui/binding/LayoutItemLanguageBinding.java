package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.bptracker.R;

/**
 * Binding for layout_item_language, one row of the language list: flag (ivFlag), name (tvName) and
 * the selected mark (ivSelect). The row itself is the root.
 */
public class LayoutItemLanguageBinding extends ViewDataBinding {
    /**
     * Slot 0 is the root; the ids below take slots 1 to 3.
     */
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ImageView ivFlag;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvName;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_flag, 1);
        viewIdMap.put(R.id.tv_name, 2);
        viewIdMap.put(R.id.iv_select, 3);
    }

    public LayoutItemLanguageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private LayoutItemLanguageBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.ivFlag = (ImageView) views[1];
        this.ivSelect = (ImageView) views[3];
        this.tvName = (TextView) views[2];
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
