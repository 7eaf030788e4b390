/*
 * Binds a blood-pressure record row. Ten ids map to slots 1 to 10, mapBindings fills an 11-slot
 * array from the row's root, and the private constructor casts the slots for
 * ItemRecordBaseBinding. setViewModel stores the RecordBloodModel in mViewModel, while setVariable
 * only checks its type. Neither schedules a rebind, and executeBindings just clears the dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.health.model.RecordBloodModel;
import com.solvatra.healthrate.bptracker.R;

public class ItemRecordBinding extends ItemRecordBaseBinding {
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout root;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_sys_dia, 1);
        viewIdMap.put(R.id.tv_systolic, 2);
        viewIdMap.put(R.id.tv_diastolic, 3);
        viewIdMap.put(R.id.view_info, 4);
        viewIdMap.put(R.id.ll_type_pulse, 5);
        viewIdMap.put(R.id.tv_date_time_record, 6);
        viewIdMap.put(R.id.tv_type_info, 7);
        viewIdMap.put(R.id.tv_pulse, 8);
        viewIdMap.put(R.id.tv_tag_note, 9);
        viewIdMap.put(R.id.iv_edit, 10);
    }

    public ItemRecordBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots hold the root at 0 plus slots 1 to 10 from viewIdMap; a mapped id absent from
        // the inflated row leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ItemRecordBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // Slot 4 (view_info) is cast to CardView and slot 10 (iv_edit) to ImageView, so changing
        // those views to another type in the layout makes the casts throw.
        super(bindingComponent, root, 0, (ImageView) views[10], (LinearLayout) views[1], (LinearLayout) views[5], (TextView) views[6], (TextView) views[3], (TextView) views[8], (TextView) views[2], (TextView) views[9], (TextView) views[7], (CardView) views[4]);
        this.root = (RelativeLayout) views[0];
        this.root.setTag(null);
        // Tags the root with this binding so it can be recovered from the row view.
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one claimed. The RecordBloodModel cast throws on other types
        // and accepts null, but the value is not stored; mViewModel is set through setViewModel.
        if (1 != variableId) {
            variableSet = false;
        } else {
            // Only checks the variable's type; nothing is bound from it.
            RecordBloodModel model = (RecordBloodModel) variable;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecordBloodModel viewModel) {
        // Replaces the model without marking the binding dirty, so this call refreshes no views.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
