/*
 * Looks up two views by id, hands them to BmiBinding's constructor, then tags the root with this
 * binding. Its only state is a dirty flag that invalidateAll raises and executeBindings clears.
 * setVariable accepts a single id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.main.bmi.BmiViewModel;
import com.solvatra.healthrate.bptracker.R;
import com.solvatra.healthrate.bptracker.utils.view.NonSwipeViewPager;

/**
 * Binding for fragment_bmi, the BMI tab. BMIBloodFragment uses it as BmiBinding.
 */
public class FragmentBmiBinding extends BmiBinding {
    /**
     * Slot 0 is the root; the ids below take slots 1 to 2.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_input_layout_text, 1);
        viewIdMap.put(R.id.vp_bmi_view_page, 2);
    }

    public FragmentBmiBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tv_input_layout_text at 1 and vp_bmi_view_page at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private FragmentBmiBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // The casts run before the base constructor, so a layout view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (TextView) views[1], (NonSwipeViewPager) views[2]);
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
            // Any non-zero value reads as pending in hasPendingBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 != variableId) {
            return false;
        }
        // Only checks the variable's type; nothing is bound from it.
        BmiViewModel viewModel = (BmiViewModel) variable;
        // A null passes the cast and returns true; another type throws ClassCastException.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }
}
