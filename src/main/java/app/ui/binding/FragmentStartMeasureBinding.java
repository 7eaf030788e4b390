package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.heartrate.measure.start.StartMeasureViewModel;
import com.solvatra.healthrate.bptracker.R;

/**
 * Binding for fragment_start_measure, the heart-rate start page: the pulsing heart (imgHeart) and
 * the add-manually row (relayAddManually). Tapping the heart sets the view model's permissionState
 * to true, which StartMeasureHeartFragment observes to ask for the camera and start measuring.
 */
public class FragmentStartMeasureBinding extends ViewDataBinding {
    /**
     * Slot 0 is the root; the ids below take slots 1 to 2.
     */
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ImageView imgHeart;
    @NonNull
    public final RelativeLayout relayAddManually;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_heart, 1);
        viewIdMap.put(R.id.relay_add_manually, 2);
    }

    public FragmentStartMeasureBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private FragmentStartMeasureBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.imgHeart = (ImageView) views[1];
        this.relayAddManually = (RelativeLayout) views[2];
        ((View) views[0]).setTag(null);
        // The layout's measure action: a tap on the heart asks the view model to start.
        this.imgHeart.setOnClickListener(v -> {
            StartMeasureViewModel current = mViewModel;
            if (current != null) {
                current.getPermissionState().setValue(true);
            }
        });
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
        if (2 != variableId) {
            return false;
        }
        this.mViewModel = (StartMeasureViewModel) variable;
        return true;
    }

    /**
     * The page's view model, set through setVariable(2, ...); read when the heart is tapped.
     */
    @Nullable
    private StartMeasureViewModel mViewModel;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
