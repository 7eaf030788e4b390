/*
 * Wires the activity_feedback layout to typed fields. The public constructor has mapBindings
 * collect the root and four id-tagged views into a five-slot array. The private constructor then
 * casts each slot into its field and tags the root with this binding. All binding state is the
 * single dirtyFlags value: invalidateAll sets it to 2 and asks for a rebind, executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.bptracker.R;

/**
 * Binding for activity_feedback. It binds no data from its variable.
 */
public class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout dividerView;
    @NonNull
    public final EditText noteInput;
    @NonNull
    public final View toolbarFeedback;
    @NonNull
    public final TextView tvSend;
    /**
     * Maps layout view IDs to slots in the mapBindings array. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1 so the binding already reads as pending before invalidateAll runs; any nonzero
     * value counts as dirty.
     */
    public long dirtyFlags = -1L;

    static {
        // Values must stay below 5, the slot count used in the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_feedback, 1);
        viewIdMap.put(R.id.et_note, 2);
        viewIdMap.put(R.id.tv_send, 3);
        viewIdMap.put(R.id.banner, 4);
    }

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ActivityFeedbackBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // The 0 passed up means no observable fields are tracked, so onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0);
        // dividerView takes slot 4, the banner view, which is why it is cast to FrameLayout.
        this.dividerView = (FrameLayout) views[4];
        this.noteInput = (EditText) views[2];
        this.toolbarFeedback = (View) views[1];
        this.tvSend = (TextView) views[3];
        this.rootLayout = (LinearLayout) views[0];
        // The root's plain tag is cleared, and the root then carries this binding under
        // R.id.dataBinding instead.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written here; running the bindings only marks this binding clean.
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
        // Variable 2 is the screen's view model (FeedbackViewModel); nothing is bound from it.
        return 2 == variableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
