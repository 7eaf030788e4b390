package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvatra.healthrate.bptracker.R;

/**
 * Binding for layout_tab_bar, the blood | heart tab bar. It is bound as an included layout of
 * fragment_blood_heart (TabPagerBinding) and activity_history, whose tabBar field holds it as a
 * TabBarBaseBinding. It binds no variables.
 */
public class LayoutTabBarBinding extends TabBarBaseBinding {
    /**
     * Slot 0 is the root LinearLayout; each tab takes its row, text and indicator in turn.
     */
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.relay_blood, 1);
        viewIdMap.put(R.id.tv_blood, 2);
        viewIdMap.put(R.id.blood_indicator, 3);
        viewIdMap.put(R.id.relay_heart, 4);
        viewIdMap.put(R.id.tv_heart, 5);
        viewIdMap.put(R.id.heart_indicator, 6);
    }

    public LayoutTabBarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private LayoutTabBarBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // Blood is the left tab, heart the right one.
        super(bindingComponent, root, 0, (LinearLayout) views[0], (RelativeLayout) views[1], (RelativeLayout) views[4], (TextView) views[2], (TextView) views[5], (View) views[3], (View) views[6]);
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The tab bar declares no variables; like a generated binding without variables it
        // accepts any id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
