/*
 * Holds the tutorial screen's pager, three dot images, next label and ad frame, all found by ID in
 * one pass over the inflated tree. The static map gives each layout ID a slot. The public
 * constructor asks mapBindings for seven slots, and the private one casts each slot to its field
 * type. No expressions are bound, so the dirty flags only record whether a rebind was requested
 * and not yet run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvatra.healthrate.bptracker.R;

/**
 * Binding for activity_tutorial. It binds no data from its variable.
 */
public class ActivityTutorialBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView dot1;
    @NonNull
    public final ImageView dot2;
    @NonNull
    public final ImageView dot3;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final ViewPager2 viewPager;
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
        // Each slot number is the index the private constructor reads. Changing one here means
        // changing the matching views[...] index, or the wrong view reaches that cast and
        // construction fails with a ClassCastException.
        viewIdMap.put(R.id.view_pager, 1);
        viewIdMap.put(R.id.dot_1, 2);
        viewIdMap.put(R.id.dot_2, 3);
        viewIdMap.put(R.id.dot_3, 4);
        viewIdMap.put(R.id.tv_next, 5);
        viewIdMap.put(R.id.fr_ads, 6);
    }

    public ActivityTutorialBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ActivityTutorialBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        super(bindingComponent, root, 0);
        // Fields are assigned in field order, not slot order. For example, adContainer reads slot
        // 6 (fr_ads) before viewPager reads slot 1 (view_pager).
        this.adContainer = (FrameLayout) views[6];
        this.dot1 = (ImageView) views[2];
        this.dot2 = (ImageView) views[3];
        this.dot3 = (ImageView) views[4];
        this.tvNext = (TextView) views[5];
        this.viewPager = (ViewPager2) views[1];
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
            this.dirtyFlags = 2;
        }
        // requestRebind asks for a later binding pass rather than calling executeBindings
        // directly, so the flag stays 2 until that pass runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable 2 is the screen's view model (TutorialViewModel); nothing is bound from it.
        return 2 == variableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }
}
