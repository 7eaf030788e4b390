/*
 * Connects the inflated measuring-page layout to the seven view fields declared in
 * ResultMeasureHeartBinding. The public constructor has mapBindings collect the views into an
 * eight-slot array keyed by viewIdMap. The private constructor hands those slots to the base class
 * in its parameter order, then marks the binding dirty. dirtyFlags is shared by invalidateAll,
 * executeBindings and hasPendingBindings, and all three touch it under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.heartrate.measure.result.ResultMeasureViewModel;
import com.solvatra.healthrate.bptracker.R;

/**
 * Binding for fragment_result_measure, the heart-rate measuring page. The code uses it as
 * ResultMeasureHeartBinding.
 */
public class FragmentResultMeasureBinding extends ResultMeasureHeartBinding {
    /**
     * Slot 0 is the root; the ids below take slots 1 to 7.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 2 before any
     * caller sees it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.texture_view, 1);
        viewIdMap.put(R.id.iv_speaker, 2);
        viewIdMap.put(R.id.iv_flash, 3);
        viewIdMap.put(R.id.iv_heart, 4);
        viewIdMap.put(R.id.tv_heart_rate, 5);
        viewIdMap.put(R.id.tv_progress, 6);
        viewIdMap.put(R.id.tv_warning, 7);
    }

    public FragmentResultMeasureBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must stay one more than the highest slot in viewIdMap, since the private
        // constructor reads up to views[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private FragmentResultMeasureBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // Slots follow viewIdMap while arguments follow the base constructor's order, so the
        // indexes are not sequential: ivFlash takes views[3] because iv_flash was put at 3, and
        // ivSpeaker takes views[2].
        super(bindingComponent, root, 0, (ImageView) views[3], (ImageView) views[4], (ImageView) views[2], (TextureView) views[1], (TextView) views[5], (TextView) views[6], (TextView) views[7]);
        ((View) views[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the data binding library
        // looks it up again for this view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views here; clearing the flags is what makes
            // hasPendingBindings report false afterwards.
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
            // Sets the single bit 2 rather than restoring -1; any nonzero value counts as pending.
            this.dirtyFlags = 2;
        }
        // Called outside the synchronized block; requestRebind asks the library to run
        // executeBindings later.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 2 is handled; any other id returns false so the caller knows the value was not
        // taken, and a null value passes the cast and returns true.
        if (2 != variableId) {
            return false;
        }
        // Only checks the variable's type; nothing is bound from it.
        ResultMeasureViewModel viewModel = (ResultMeasureViewModel) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so there is no observed field to report a change
        // for.
        return false;
    }
}
