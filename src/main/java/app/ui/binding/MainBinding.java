package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.ui.rating.RatingDialogFragment;

import com.ironsource.sdk.mediation.R;

public class MainBinding extends ScreenBaseBinding {

    /**
     * Static and filled once for all instances. It maps a view id to its slot in the array the
     * constructor reads, and each slot must stay under the 6 passed with it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(com.solvatra.healthrate.bptracker.R.id.nav_bottom, 3);
        viewIdMap.put(com.solvatra.healthrate.bptracker.R.id.banner, 4);
        viewIdMap.put(com.solvatra.healthrate.bptracker.R.id.main_nav_fragment, 5);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Starts with every bit set (-1), so d() reports pending work from construction until a()
     * clears it.
     */
    public long dirtyFlags = -1L;

    /**
     * Slot 0 is the root layout. Slot 1 is read with no entry in viewIdMap. The casts must follow
     * the parent constructor's parameter order, not slot order.
     */
    public MainBinding(c.m.c_2 bindingComponent, @NonNull View root) {

        final Object[] bindings = ViewDataBinding.h(bindingComponent,
                root, 6, null, viewIdMap);
        super(bindingComponent, root, 0,
                (View) bindings[4],
                (LinearLayout) bindings[1],
                (FragmentContainerView) bindings[5],
                (View) bindings[3],
                (View) bindings[2]);

        // Only the plain tag is cleared; the keyed tag set on root below uses a separate slot.
        contentLayout.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets the binding be fetched again from the root view with getTag(R.id.dataBinding).
        root.setTag(com.solvatra.healthrate.bptracker.R.id.dataBinding, this);

        // Runs last, so every field above is assigned before e() and its call to j().
        e();
    }

    /**
     * Clears all flags under the instance lock, so d() returns false afterwards.
     */
    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reads the flags under the same lock that a() and e() write them with. Any set bit counts,
     * not only bit 1.
     */
    @Override
    public boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Replaces the flags with 2 (bit 1 only) rather than adding to them, then calls j() after the
     * lock is released.
     */
    @Override
    public void e() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        j();
    }

    /**
     * Only id 2 is accepted. The cast to RatingDialogFragment throws ClassCastException for any
     * other type, while null passes. Any other id returns false.
     */
    @Override
    public boolean k(int variableId, Object variable) {

        boolean variableSet = true;

        if (2 == variableId) {

            RatingDialogFragment ratingDialog = (RatingDialogFragment) variable;
            variableSet = true;
        } else {
            // variable not found
            variableSet = false;
        }

        return variableSet;
    }

}
