/*
 * Connects an inflated heart-rate record row to the seven view fields of ItemCardBinding and takes
 * the row's RecordHeartModel through setVariable or setViewModel. The model is only stored.
 * executeBindings clears dirtyFlags without reading it, so the row's texts are not filled by the
 * binding. dirtyFlags is shared by the flag methods under the instance lock.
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

import app.health.model.RecordHeartModel;
import com.solvatra.healthrate.bptracker.R;

/**
 * Binding for item_record_heart, a heart-rate record row. HeartRecordAdapter uses it as
 * ItemCardBinding.
 */
public class ItemRecordHeartBinding extends ItemCardBinding {
    /**
     * Slot 0 is the root; the ids below take slots 1 to 7.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Begins with all bits set; the constructor's invalidateAll turns it into 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.card_view, 1);
        viewIdMap.put(R.id.ll_subtitle, 2);
        viewIdMap.put(R.id.subtitle_text, 3);
        viewIdMap.put(R.id.ll_title, 4);
        viewIdMap.put(R.id.value_text, 5);
        viewIdMap.put(R.id.title_text, 6);
        viewIdMap.put(R.id.iv_edit, 7);
    }

    public ItemRecordHeartBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, and card_view through iv_edit at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ItemRecordHeartBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // The base order differs from the slots: iv_edit views[7], ll_title views[4], ll_subtitle
        // views[2], title_text views[6], subtitle_text views[3], value_text views[5], card_view
        // views[1].
        super(bindingComponent, root, 0, (ImageView) views[7], (LinearLayout) views[4], (LinearLayout) views[2], (TextView) views[6], (TextView) views[3], (TextView) views[5], (CardView) views[1]);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the model; other ids return false, and a value that is not a RecordHeartModel
        // fails at the cast.
        if (1 != variableId) {
            return false;
        }
        setViewModel((RecordHeartModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable RecordHeartModel model) {
        // Stores into the inherited mViewModel without marking the binding dirty or requesting a
        // rebind.
        this.mViewModel = model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since the base was given zero local fields.
        return false;
    }
}
