/*
 * Looks up seven rows of three views each by id, passes all twenty-one to InfoTabBaseBinding's
 * constructor, then tags the root with this binding. Slots follow a fixed pattern: row k takes
 * slot 3k-2 for its layout, 3k-1 for its level image and 3k for its next image, so row 4 uses
 * slots 10, 11 and 12. Only a dirty flag is kept, and executeBindings applies nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.info.blood.detail.InfoListViewModel;
import com.solvatra.healthrate.bptracker.R;

/**
 * Binding for fragment_info_new, the Info tab. InfoBloodFragment uses it as InfoTabBaseBinding:
 * seven article rows relayLevel01..07, each with a colour mark and an arrow mark.
 */
public class FragmentInfoNewBinding extends InfoTabBaseBinding {
    /**
     * Slot 0 is the root; the ids below take slots 1 to 21.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.relay_level_01, 1);
        viewIdMap.put(R.id.iv_level_01, 2);
        viewIdMap.put(R.id.iv_next_01, 3);
        viewIdMap.put(R.id.relay_level_02, 4);
        viewIdMap.put(R.id.iv_level_02, 5);
        viewIdMap.put(R.id.iv_next_02, 6);
        viewIdMap.put(R.id.relay_level_03, 7);
        viewIdMap.put(R.id.iv_level_03, 8);
        viewIdMap.put(R.id.iv_next_03, 9);
        viewIdMap.put(R.id.relay_level_04, 10);
        viewIdMap.put(R.id.iv_level_04, 11);
        viewIdMap.put(R.id.iv_next_04, 12);
        viewIdMap.put(R.id.relay_level_05, 13);
        viewIdMap.put(R.id.iv_level_05, 14);
        viewIdMap.put(R.id.iv_next_05, 15);
        viewIdMap.put(R.id.relay_level_06, 16);
        viewIdMap.put(R.id.iv_level_06, 17);
        viewIdMap.put(R.id.iv_next_06, 18);
        viewIdMap.put(R.id.relay_level_07, 19);
        viewIdMap.put(R.id.iv_level_07, 20);
        viewIdMap.put(R.id.iv_next_07, 21);
    }

    public FragmentInfoNewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: one for the root plus 7 rows of 3 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIdMap));
    }

    private FragmentInfoNewBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // Arguments go in three runs of seven: level images (slots 2, 5, … 20), then next images
        // (3, 6, … 21), then row layouts (1, 4, … 19). A new row needs an entry in each run.
        super(bindingComponent, root, 0, (ImageView) views[2], (ImageView) views[5], (ImageView) views[8], (ImageView) views[11], (ImageView) views[14], (ImageView) views[17], (ImageView) views[20], (ImageView) views[3], (ImageView) views[6], (ImageView) views[9], (ImageView) views[12], (ImageView) views[15], (ImageView) views[18], (ImageView) views[21], (RelativeLayout) views[1], (RelativeLayout) views[4], (RelativeLayout) views[7], (RelativeLayout) views[10], (RelativeLayout) views[13], (RelativeLayout) views[16], (RelativeLayout) views[19]);
        ((View) views[0]).setTag(null);
        // Stores this binding on the root so it can be fetched from that view.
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
            // Any non-zero value reads as pending in hasPendingBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 != variableId) {
            return false;
        }
        // Only checks the variable's type; nothing is bound from it.
        InfoListViewModel viewModel = (InfoListViewModel) variable;
        // A null passes the cast and returns true; another type throws ClassCastException.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }
}
