/*
 * Connects the heart-rate edit layout to ActivityHeartBaseBinding. Ids in viewIdMap take slots 2
 * to 12, mapBindings fills a 13-slot array, and the private constructor casts each slot for the
 * base constructor. Afterwards only a dirty flag is kept, set by invalidateAll and cleared by
 * executeBindings, and nothing from HeartEditViewModel is copied into the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.edit.heart.picker.HeartEditViewModel;
import com.solvatra.healthrate.bptracker.R;

public class ActivityHeartRateBinding extends ActivityHeartBaseBinding {
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout root;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_edit, 2);
        viewIdMap.put(R.id.banner, 3);
        viewIdMap.put(R.id.relay_heart_percent, 4);
        viewIdMap.put(R.id.tv_result, 5);
        viewIdMap.put(R.id.ll_type_info, 6);
        viewIdMap.put(R.id.tv_type_info, 7);
        viewIdMap.put(R.id.iv_help, 8);
        viewIdMap.put(R.id.seekbar, 9);
        viewIdMap.put(R.id.tv_date, 10);
        viewIdMap.put(R.id.tv_time, 11);
        viewIdMap.put(R.id.tv_save, 12);
    }

    public ActivityHeartRateBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 to 12: the root in 0, the tag-found footer layout in 1, and the 11 ids
        // from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private ActivityHeartRateBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // Slot 5 (tv_result) is cast to EditText, not TextView, so the layout must hold an
        // EditText there or the cast throws.
        super(bindingComponent, root, 0, (View) views[3], (ImageView) views[8], (LinearLayout) views[1], (RelativeLayout) views[6], (RelativeLayout) views[4], (SeekBar) views[9], (View) views[2], (TextView) views[10], (EditText) views[5], (TextView) views[12], (TextView) views[11], (TextView) views[7]);
        // The view in slot 1 and the root were found by binding tags, and both tags are cleared
        // once the references are held.
        this.footerLayout.setTag(null);
        this.root = (RelativeLayout) views[0];
        this.root.setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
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
            // Overwrites the flags with 2; executeBindings later resets them to 0, which is what
            // hasPendingBindings tests.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is claimed. A non-HeartEditViewModel throws ClassCastException, while
        // null is accepted.
        if (2 != variableId) {
            variableSet = false;
        } else {
            // Only checks the variable's type; nothing is bound from it.
            HeartEditViewModel viewModel = (HeartEditViewModel) variable;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
