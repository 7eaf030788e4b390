package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatra.healthrate.bptracker.R;

/**
 * Binding for activity_edit_add_notes. It passes the views to EditAddNotesBloodBinding and binds no
 * data from its variable.
 */
public class ActivityEditAddNotesBinding extends EditAddNotesBloodBinding {
    /**
     * Maps layout view IDs to slots in the mapBindings array. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Values must stay below 7, the slot count used in the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_close, 1);
        viewIdMap.put(R.id.tv_save, 2);
        viewIdMap.put(R.id.banner, 3);
        viewIdMap.put(R.id.ll_add_new, 4);
        viewIdMap.put(R.id.rv_notes, 5);
        viewIdMap.put(R.id.progress_bar, 6);
    }

    public ActivityEditAddNotesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ActivityEditAddNotesBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // Indexes follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0, (FrameLayout) views[3], (ImageView) views[1], (LinearLayout) views[4], (ProgressBar) views[6], (RecyclerView) views[5], (TextView) views[2]);
        this.rootLayout = (RelativeLayout) views[0];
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
        // Variable 2 is the screen's view model (EditAddNotesBloodViewModel); nothing is bound from it.
        return 2 == variableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
