/*
 * Holds the nine views of the measured-heart-rate sheet as final fields, set once by a subclass
 * through the constructor; it declares no variables and no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the measured-heart-rate sheet (bottom_sheet_measure_success), used by
 * MeasureSuccessSheet and its date/time listeners.
 */
public abstract class MeasureSuccessBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final SeekBar progressHeartRate;
    @NonNull
    public final RelativeLayout relayStatus;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvHeartRate;
    @NonNull
    public final TextView tvRecalculate;
    @NonNull
    public final TextView tvSaveData;
    @NonNull
    public final TextView tvStatus;
    /**
     * All nine fields are non-null by annotation only; nothing checks the arguments.
     */
    @NonNull
    public final TextView tvTime;

    /**
     * Views come in the alphabetical order of their field names.
     */
    public MeasureSuccessBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivHelp,
            SeekBar progressHeartRate,
            RelativeLayout relayStatus,
            TextView tvDate,
            TextView tvHeartRate,
            TextView tvRecalculate,
            TextView tvSaveData,
            TextView tvStatus,
            TextView tvTime) {
        // Six TextViews in a row share one type, so a caller that swaps two of them still compiles
        // and each field then points at the other view.
        super(bindingComponent, root, localFieldCount);
        this.ivHelp = ivHelp;
        this.progressHeartRate = progressHeartRate;
        this.relayStatus = relayStatus;
        this.tvDate = tvDate;
        this.tvHeartRate = tvHeartRate;
        this.tvRecalculate = tvRecalculate;
        this.tvSaveData = tvSaveData;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }
}
