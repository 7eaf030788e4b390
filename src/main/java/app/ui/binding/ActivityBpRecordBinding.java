/*
 * Connects the blood-pressure record screen's layout to a binding object. A static table gives
 * each view id a slot, and mapBindings fills a 47-slot array from the inflated tree. The private
 * constructor then casts every slot to the type BpRecordBaseBinding expects. The public
 * constructor has to run the mapping first because the base constructor takes all views at once.
 * After that only a dirty flag is kept: invalidateAll sets it and executeBindings clears it, and
 * nothing from EditBloodPressureViewModel is ever written to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.edit.blood.EditBloodPressureViewModel;
import com.solvatra.healthrate.bptracker.R;
import com.solvatra.healthrate.bptracker.utils.view.NumberPickerView;

public class ActivityBpRecordBinding extends BpRecordBaseBinding {
    /**
     * Shared by all instances; its 45 ids take slots 2 to 46, which leaves slot 0 for the root and
     * slot 1 for the view mapBindings finds by its binding tag.
     */
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout root;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 2; 0 means nothing is left to run.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_edit, 2);
        viewIdMap.put(R.id.banner, 3);
        viewIdMap.put(R.id.iv_status, 4);
        viewIdMap.put(R.id.ll_sys_dia_pul, 5);
        viewIdMap.put(R.id.picker_systolic, 6);
        viewIdMap.put(R.id.picker_diastolic, 7);
        viewIdMap.put(R.id.picker_pulse, 8);
        viewIdMap.put(R.id.ll_type_info, 9);
        viewIdMap.put(R.id.tv_type_info, 10);
        viewIdMap.put(R.id.iv_help, 11);
        viewIdMap.put(R.id.tv_limited, 12);
        viewIdMap.put(R.id.hs_stage_view, 13);
        viewIdMap.put(R.id.ll_stage_view, 14);
        viewIdMap.put(R.id.ll_view_01, 15);
        viewIdMap.put(R.id.iv_select_01, 16);
        viewIdMap.put(R.id.border_view_01, 17);
        viewIdMap.put(R.id.ll_view_02, 18);
        viewIdMap.put(R.id.iv_select_02, 19);
        viewIdMap.put(R.id.border_view_02, 20);
        viewIdMap.put(R.id.ll_view_03, 21);
        viewIdMap.put(R.id.iv_select_03, 22);
        viewIdMap.put(R.id.border_view_03, 23);
        viewIdMap.put(R.id.ll_view_04, 24);
        viewIdMap.put(R.id.iv_select_04, 25);
        viewIdMap.put(R.id.border_view_04, 26);
        viewIdMap.put(R.id.ll_view_05, 27);
        viewIdMap.put(R.id.iv_select_05, 28);
        viewIdMap.put(R.id.border_view_05, 29);
        viewIdMap.put(R.id.ll_view_06, 30);
        viewIdMap.put(R.id.iv_select_06, 31);
        viewIdMap.put(R.id.border_view_06, 32);
        viewIdMap.put(R.id.ll_date_time, 33);
        viewIdMap.put(R.id.relay_header, 34);
        viewIdMap.put(R.id.ll_add_note, 35);
        viewIdMap.put(R.id.ll_content, 36);
        viewIdMap.put(R.id.picker_year, 37);
        viewIdMap.put(R.id.picker_month_day, 38);
        viewIdMap.put(R.id.picker_hour, 39);
        viewIdMap.put(R.id.picker_minute, 40);
        viewIdMap.put(R.id.ll_date_time_option, 41);
        viewIdMap.put(R.id.relay_header_option, 42);
        viewIdMap.put(R.id.ll_add_note_option, 43);
        viewIdMap.put(R.id.tv_date, 44);
        viewIdMap.put(R.id.tv_time, 45);
        viewIdMap.put(R.id.tv_save, 46);
    }

    public ActivityBpRecordBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // 47 is one more than the highest slot in viewIdMap (46), so every mapped view fits; for
        // example picker_systolic lands in slot 6 and is cast to NumberPickerView below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 47, null, viewIdMap));
    }

    private ActivityBpRecordBinding(DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[3], (View) bindings[17], (View) bindings[20], (View) bindings[23], (View) bindings[26], (View) bindings[29], (View) bindings[32], (HorizontalScrollView) bindings[13], (ImageView) bindings[11], (ImageView) bindings[16], (ImageView) bindings[19], (ImageView) bindings[22], (ImageView) bindings[25], (ImageView) bindings[28], (ImageView) bindings[31], (ImageView) bindings[4], (LinearLayout) bindings[35], (LinearLayout) bindings[43], (LinearLayout) bindings[1], (LinearLayout) bindings[36], (LinearLayout) bindings[33], (LinearLayout) bindings[41], (LinearLayout) bindings[14], (LinearLayout) bindings[5], (ConstraintLayout) bindings[9], (LinearLayout) bindings[15], (LinearLayout) bindings[18], (LinearLayout) bindings[21], (LinearLayout) bindings[24], (LinearLayout) bindings[27], (LinearLayout) bindings[30], (NumberPickerView) bindings[7], (NumberPickerView) bindings[39], (NumberPickerView) bindings[40], (NumberPickerView) bindings[38], (NumberPickerView) bindings[8], (NumberPickerView) bindings[6], (NumberPickerView) bindings[37], (RelativeLayout) bindings[34], (RelativeLayout) bindings[42], (View) bindings[2], (TextView) bindings[44], (TextView) bindings[12], (TextView) bindings[46], (TextView) bindings[45], (TextView) bindings[10]);
        // contentLayout and the root were located through binding tags rather than ids, and their
        // tags are cleared once the references are held.
        this.contentLayout.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so DataBindingUtil.getBinding can
        // return it for that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is read or written here, so a rebind only resets the flag to 0.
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
            // Assigns rather than ORs, so any earlier bits, including the initial -1, become 2.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is claimed, and other ids return false. A null value passes the cast
        // and is accepted, while a non-EditBloodPressureViewModel throws ClassCastException.
        if (2 != variableId) {
            variableSet = false;
        } else {
            // Only checks the variable's type; nothing is bound from it.
            EditBloodPressureViewModel viewModel = (EditBloodPressureViewModel) variable;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observable is registered and a change
        // report never triggers a rebind.
        return false;
    }
}
