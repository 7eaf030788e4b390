/*
 * Looks up four views by id into final fields and tags the root with this binding. Slot numbers
 * follow viewIdMap, not the order of the fields, so each assignment must read the index its id
 * maps to. Only a dirty flag is kept, and executeBindings clears it without touching the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bmi.result.BmiResultViewModel;
import com.solvatra.healthrate.bptracker.R;

/**
 * Binding for fragment_bmi_result, page 1 of the BMI tab: the BMI value (subtitleText), the band
 * colour bar (levelView), the weight and height line (valueText) and Recalculate (titleText).
 */
public class FragmentBmiResultBinding extends ViewDataBinding {
    /**
     * Slot 0 is the root; the ids below take slots 1 to 4.
     */
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final View levelView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.subtitle_text, 1);
        viewIdMap.put(R.id.level_view, 2);
        viewIdMap.put(R.id.value_text, 3);
        viewIdMap.put(R.id.title_text, 4);
    }

    public FragmentBmiResultBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids, which take the values 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private FragmentBmiResultBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        super(bindingComponent, root, 0);
        // For example, levelView reads views[2] because R.id.level_view maps to 2, while
        // titleText, declared third, reads views[4].
        this.levelView = (View) views[2];
        this.subtitleText = (TextView) views[1];
        this.titleText = (TextView) views[4];
        this.valueText = (TextView) views[3];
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
            // Any non-zero value reads as pending; the lock is shared with hasPendingBindings and
            // executeBindings.
            this.dirtyFlags = 2;
        }
        // Runs outside the lock, after the flag is set, so the scheduled pass sees a pending
        // change.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 != variableId) {
            // Any other id returns false, so the caller knows this layout has no such variable.
            return false;
        }
        // Only checks the variable's type; nothing is bound from it.
        BmiResultViewModel viewModel = (BmiResultViewModel) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
