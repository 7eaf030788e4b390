/*
 * Binds the heart-rate result dialog: a bordered status box, a help icon, a SeekBar, and save and
 * recalculate labels under a LinearLayout root. The static map assigns each view ID a slot from 1
 * to 6, mapBindings fills a seven-element array with the root at 0, and the private constructor
 * casts slot by slot into typed fields. No data is bound; the dirty flags only record a requested
 * pass that has not yet run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.bptracker.R;

/**
 * Binding for dialog_calculate_heart_rate. It binds no data.
 */
public class DialogCalculateHeartRateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final SeekBar pbHeartRate;
    @NonNull
    public final TextView tvRecalculate;
    @NonNull
    public final TextView tvSaveData;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final RelativeLayout viewBorder;
    /**
     * Maps layout view IDs to slots in the mapBindings array. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Values must stay below 7, the slot count used in the constructor.
        viewIdMap = new SparseIntArray();
        // view_border takes slot 1, which the constructor casts to RelativeLayout. Giving that
        // slot to another ID sends that view through the same cast.
        viewIdMap.put(R.id.view_border, 1);
        viewIdMap.put(R.id.tv_status, 2);
        viewIdMap.put(R.id.iv_help, 3);
        viewIdMap.put(R.id.pb_heart_rate, 4);
        viewIdMap.put(R.id.tv_save_data, 5);
        viewIdMap.put(R.id.tv_recalculate, 6);
    }

    public DialogCalculateHeartRateBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped IDs, so the highest slot index is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private DialogCalculateHeartRateBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.ivHelp = (ImageView) views[3];
        // The slot-4 view is cast to SeekBar, so pb_heart_rate must inflate to a SeekBar or a
        // subclass of it, or construction throws a ClassCastException.
        this.pbHeartRate = (SeekBar) views[4];
        // tvRecalculate reads slot 6 and tvSaveData reads slot 5, the reverse of the order in
        // which they are assigned.
        this.tvRecalculate = (TextView) views[6];
        this.tvSaveData = (TextView) views[5];
        this.tvStatus = (TextView) views[2];
        this.viewBorder = (RelativeLayout) views[1];
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        // Storing this under the dataBinding tag lets the binding be found again from the root
        // view.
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
            // The flag starts at -1 from its field initializer, becomes 2 here during construction
            // and drops to 0 once executeBindings runs.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returning true for every id means a caller never sees a variable reported as unknown, even
     * though none is used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared for this layout; every id is accepted and nothing is bound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }
}
