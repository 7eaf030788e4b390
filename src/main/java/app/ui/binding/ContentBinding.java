/*
 * Binds a layout with a header RelativeLayout at slot 0, which is the root, a footer
 * RelativeLayout at slot 1 and a LinearLayout container at slot 2. Nine id-mapped views fill slots
 * 3 to 11. All but the header and footer go to ContentBaseBinding. A BloodInfoViewModel is
 * accepted under variable id 2 but never applied to a view. invalidateAll() sets flag 2, and
 * executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.bptracker.R;

import app.ui.main.tabs.info.BloodInfoViewModel;

public class ContentBinding extends ContentBaseBinding  {

    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * Starts at slot 3 because slots 0 to 2 are not id-mapped; a size of 12 covers the highest
     * slot, 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.content_01, 4);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.content_02, 5);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.content_03, 6);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.content_04, 7);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.content_05, 8);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.content_06, 9);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.content_07, 10);
        sViewsWithIds.put(com.solvatra.healthrate.bptracker.R.id.banner, 11);
    };

    public ContentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // bindings holds the root view at index 0 and the views registered in sViewsWithIds
    private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11, the banner, leads the argument list. Slots 4 to 10 fill content01 to content07,
        // slot 2 is the container and slot 3 is the toolbar.
        super(bindingComponent, root, 0
            , (View) bindings[11]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (LinearLayout) bindings[2]
            , (View) bindings[3]);
        // contentContainer exists only after the super call assigns it, so its tag can be cleared
        // no earlier than here.
        this.contentContainer.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[1];
        this.footerLayout.setTag(null);
        // The dataBinding tag ties the root view to this object for
        // DataBindingUtil.getBinding(root).
        root.setTag(com.solvatra.healthrate.bptracker.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts at -1, so hasPendingBindings() is true even before the constructor's invalidateAll()
     * sets 2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Clears the flag only; the view model accepted by setVariable is not applied to any view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock. hasPendingBindings() reports pending until executeBindings()
            // resets it to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // Only id 2 is handled. A non-BloodInfoViewModel value throws ClassCastException, null
        // passes the cast, and other ids return false.
        switch (localFieldId) {
            case 2 : {
                // Only the variable's type is checked; the value is not kept.
                BloodInfoViewModel viewModel = (BloodInfoViewModel) variable;
                return true;
            }
        }
        return false;
    }

    /**
     * The local field count passed to the base is 0, so no field is observed and this always
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
