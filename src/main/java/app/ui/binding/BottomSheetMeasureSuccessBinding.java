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

import com.solvatra.healthrate.bptracker.R;

/**
 * Binding for bottom_sheet_measure_success. It passes the views to MeasureSuccessBaseBinding and binds
 * no data.
 */
public class BottomSheetMeasureSuccessBinding extends MeasureSuccessBaseBinding {
    /**
     * Maps layout view IDs to slots in the mapBindings array. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Values must stay below 10, the slot count used in the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_heart_rate, 1);
        viewIdMap.put(R.id.iv_help, 2);
        viewIdMap.put(R.id.relay_status, 3);
        viewIdMap.put(R.id.tv_status, 4);
        viewIdMap.put(R.id.progress_heart_rate, 5);
        viewIdMap.put(R.id.tv_date, 6);
        viewIdMap.put(R.id.tv_time, 7);
        viewIdMap.put(R.id.tv_save_data, 8);
        viewIdMap.put(R.id.tv_recalculate, 9);
    }

    public BottomSheetMeasureSuccessBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private BottomSheetMeasureSuccessBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // Indexes follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0, (ImageView) views[2], (SeekBar) views[5], (RelativeLayout) views[3], (TextView) views[6], (TextView) views[1], (TextView) views[9], (TextView) views[8], (TextView) views[4], (TextView) views[7]);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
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
        // No variable is declared for this layout; every id is accepted and nothing is bound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
