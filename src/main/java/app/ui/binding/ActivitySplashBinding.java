/*
 * Wraps an inflated splash layout whose only tracked view is its FrameLayout root. The constructor
 * maps one slot, clears the root's layout tag, stores itself under the dataBinding tag on the root
 * and requests a first rebind. executeBindings then only resets the dirty flags, because no
 * expression reads the accepted variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvatra.healthrate.bptracker.R;

/**
 * Binding for activity_splash. The layout has no named views, so only the root is kept.
 */
public class ActivitySplashBinding extends PlainBaseBinding {
    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets one slot and no ID map, so the array holds only the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) views[0];
        // Clearing the layout tag keeps the root from being picked up again as a bound view.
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
            // Any nonzero value makes hasPendingBindings report true until executeBindings sets it
            // back to 0.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable 2 is the screen's view model (SplashViewModel); nothing is bound from it.
        return 2 == variableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero local fields, so nothing is observed and a change never
        // marks the binding dirty.
        return false;
    }
}
