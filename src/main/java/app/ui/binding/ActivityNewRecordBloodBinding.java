/*
 * Connects the new blood-pressure record layout to its views and binds no data. The static map
 * gives each view id a slot, and mapBindings fills a 47-slot array from the inflated root. The
 * constructor passes those slots to RecordFormBaseBinding in that constructor's parameter order,
 * then keeps slot 0 as rootLayout. dirtyFlags is the only state: invalidateAll marks work as
 * pending, executeBindings clears it and hasPendingBindings reads it, each under the object lock.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.bptracker.R;
import com.solvatra.healthrate.bptracker.utils.view.NumberPickerView;

import app.ui.picker.YearListProvider;

/**
 * Every view field except rootLayout lives in RecordFormBaseBinding; this class only fills those
 * fields and answers the framework's flag calls.
 */
public class ActivityNewRecordBloodBinding extends RecordFormBaseBinding {

    /**
     * Static map from view id to slot, filled once. Slots run 2 to 46. Slot 0 is the root and slot
     * 1 has no entry here, so every slot must stay under the 47 passed to mapBindings() alongside
     * this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Any slot that no id or tag reaches stays null in the array, and the matching base field
        // is then null.
        viewIdMap.put(R.id.toolbar_new_record, 2);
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

    /**
     * Slot 0, the inflated root itself, which is kept here rather than in the base class.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    public ActivityNewRecordBloodBinding(DataBindingComponent bindingComponent, @NonNull View root) {

        // The array is built before super() because the base constructor takes the views as
        // arguments; its length of 47 allows slots 0 to 46.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,
                root, 47, null, viewIdMap);
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 3 (banner), and the next six are the border views in slots 17, 20, 23, 26, 29 and
        // 32. Many neighbouring arguments share a type, so swapping two still compiles but wires
        // the wrong view. Slot 1 has no id entry, so mapBindings fills it from the layout's
        // binding tag.
        super(bindingComponent, root, 0,
                (View) bindings[3],
                (View) bindings[17],
                (View) bindings[20],
                (View) bindings[23],
                (View) bindings[26],
                (View) bindings[29],
                (View) bindings[32],
                (HorizontalScrollView) bindings[13],
                (ImageView) bindings[11],
                (ImageView) bindings[16],
                (ImageView) bindings[19],
                (ImageView) bindings[22],
                (ImageView) bindings[25],
                (ImageView) bindings[28],
                (ImageView) bindings[31],
                (ImageView) bindings[4],
                (LinearLayout) bindings[35],
                (LinearLayout) bindings[43],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[36],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[41],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[5],
                (ConstraintLayout) bindings[9],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[30],
                (NumberPickerView) bindings[7],
                (NumberPickerView) bindings[39],
                (NumberPickerView) bindings[40],
                (NumberPickerView) bindings[38],
                (NumberPickerView) bindings[8],
                (NumberPickerView) bindings[6],
                (NumberPickerView) bindings[37],
                (RelativeLayout) bindings[34],
                (RelativeLayout) bindings[42],
                (View) bindings[2],
                (TextView) bindings[44],
                (TextView) bindings[12],
                (TextView) bindings[46],
                (TextView) bindings[45],
                (TextView) bindings[10]);

        // Clears the tag that mapBindings used to find this view; headerLayout is one of the base
        // fields set by the call above.
        headerLayout.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers this binding on the root under R.id.dataBinding, where the framework looks up
        // a view's binding.
        root.setTag(R.id.dataBinding, this);

        // Leaves dirtyFlags at 2 and schedules the first rebind, so a new binding reports pending
        // work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The layout has no binding expressions, so executing only clears the flags; the lock
        // keeps this write in step with invalidateAll and hasPendingBindings.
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

        // There are no included bindings to ask, so zero flags mean nothing is pending.
        return false;
    }

    /**
     * Sets the flags to 2, then calls requestRebind() after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, because hasPendingBindings only tests for
            // zero.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Only id 2 is accepted. A non-null value that is not a YearListProvider throws
        // ClassCastException at the cast, null passes, and the value is never kept.
        if (2 == variableId) {

            YearListProvider viewModel = (YearListProvider) variable;
            variableSet = true;
        } else {
            // variable not found
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with zero local fields, so there is no observed field to change.
        return false;
    }

}
