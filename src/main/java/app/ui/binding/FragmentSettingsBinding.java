/*
 * Binds the settings tab layout. Eight ids take slots 1 to 8, and mapBindings fills a 9-slot array
 * from the inflated root. The private constructor hands seven RelativeLayout rows and one TextView
 * to FragmentSettingsBaseBinding in that constructor's positional order. No reference to the root
 * is kept, and the only state is a dirty flag passed between invalidateAll and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.solvatra.healthrate.bptracker.R;
import app.ui.main.tabs.settings.SettingsViewModel;

/**
 * Binding for fragment_settings, the Settings tab. SettingsBloodFragment uses it as
 * FragmentSettingsBaseBinding: one clickable row per action and the sign-in status text.
 */
public class FragmentSettingsBinding extends FragmentSettingsBaseBinding {
    /**
     * Slot 0 is the root; the ids below take slots 1 to 8.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Begins at -1, with all bits set, and is replaced by 2 in the constructor's invalidateAll;
     * zero means no rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.relay_backup_restore, 1);
        viewIdMap.put(R.id.signed_in_text, 2);
        viewIdMap.put(R.id.relay_language_options, 3);
        viewIdMap.put(R.id.relay_export_as_file, 4);
        viewIdMap.put(R.id.relay_rate_us, 5);
        viewIdMap.put(R.id.relay_share, 6);
        viewIdMap.put(R.id.relay_feedback, 7);
        viewIdMap.put(R.id.relay_privacy_policy, 8);
    }

    public FragmentSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private FragmentSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // Slot order differs from argument order: slot 4 (relay_export_as_file) is passed second
        // and slot 2 (signed_in_text) last. Reordering here changes which base field each view
        // lands in.
        super(bindingComponent, root, 0, (RelativeLayout) views[1], (RelativeLayout) views[4], (RelativeLayout) views[7], (RelativeLayout) views[3], (RelativeLayout) views[8], (RelativeLayout) views[5], (RelativeLayout) views[6], (TextView) views[2]);
        ((View) views[0]).setTag(null);
        // Registers this binding on the root so it can be retrieved from the view.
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
        // Ids other than 2 are refused. For id 2, the cast throws ClassCastException on a
        // non-SettingsViewModel and accepts null.
        if (2 != variableId) {
            return false;
        }
        // Only checks the variable's type; nothing is bound from it.
        SettingsViewModel viewModel = (SettingsViewModel) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never cause a rebind.
        return false;
    }
}
