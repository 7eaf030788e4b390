/*
 * Binds the BMI calculator layout. The public constructor lets mapBindings collect 17 view slots,
 * and the private one hands them by position to BmiCalculatorBaseBinding. The dirty flag only
 * records whether a rebind is pending. The one declared variable, id 2, is type-checked but binds
 * nothing, and no fields are observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.bmi.calculator.BmiCalculatorViewModel;
import com.solvatra.healthrate.bptracker.R;

public class FragmentBmiCalculatorBinding extends BmiCalculatorBaseBinding {
    /**
     * Maps each view id to its slot. Slot 0 is the root, and slot 1 has no id entry in this map.
     */
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout root;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_weight_height, 2);
        viewIdMap.put(R.id.tv_weight, 3);
        viewIdMap.put(R.id.tv_height, 4);
        viewIdMap.put(R.id.ll_ft_in, 5);
        viewIdMap.put(R.id.tv_ft, 6);
        viewIdMap.put(R.id.tv_comma, 7);
        viewIdMap.put(R.id.tv_in, 8);
        viewIdMap.put(R.id.tv_comma_, 9);
        viewIdMap.put(R.id.ll_measure, 10);
        viewIdMap.put(R.id.tv_wei_kg, 11);
        viewIdMap.put(R.id.tv_wei_ib, 12);
        viewIdMap.put(R.id.tv_hei_ft_in, 13);
        viewIdMap.put(R.id.tv_hei_cm, 14);
        viewIdMap.put(R.id.fr_ads, 15);
        viewIdMap.put(R.id.tv_calculate, 16);
    }

    public FragmentBmiCalculatorBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indexes 0 to 16, one more than the highest index in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    private FragmentBmiCalculatorBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // Arguments are positional, so their order must match the base constructor's parameters.
        // Each cast must match the view found at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) views[15], (LinearLayout) views[5], (LinearLayout) views[10], (LinearLayout) views[2], (RelativeLayout) views[1], (TextView) views[16], (EditText) views[7], (EditText) views[9], (EditText) views[6], (TextView) views[14], (TextView) views[13], (EditText) views[4], (EditText) views[8], (TextView) views[12], (TextView) views[11], (EditText) views[3]);
        this.root = (RelativeLayout) views[0];
        this.root.setTag(null);
        this.weightLayout.setTag(null);
        // Tagging the root with this binding lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state; no views are written because no expressions are bound.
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
            // Any nonzero value marks a pending rebind. dirtyFlags starts at -1, also nonzero, so
            // a fresh binding reports pending too.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id but 2, telling the caller the variable is not declared here. A
        // non-null value of another type throws ClassCastException on the cast.
        if (2 != variableId) {
            variableSet = false;
        } else {
            // Only checks the variable's type; nothing is bound from it.
            BmiCalculatorViewModel viewModel = (BmiCalculatorViewModel) variable;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
