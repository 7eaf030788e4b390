package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the typed-heart-rate result dialog (dialog_calculate_heart_rate).
 */
public abstract class DialogCalculateHeartRateBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final SeekBar pbHeartRate;
    @NonNull
    public final TextView tvRecalculate;
    @NonNull
    public final TextView tvSaveData;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final RelativeLayout viewBorder;

    /**
     * Views come in the alphabetical order of their field names.
     */
    public DialogCalculateHeartRateBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivHelp,
            SeekBar pbHeartRate,
            TextView tvRecalculate,
            TextView tvSaveData,
            TextView tvStatus,
            RelativeLayout viewBorder) {
        super(bindingComponent, root, localFieldCount);
        this.ivHelp = ivHelp;
        this.pbHeartRate = pbHeartRate;
        this.tvRecalculate = tvRecalculate;
        this.tvSaveData = tvSaveData;
        this.tvStatus = tvStatus;
        this.viewBorder = viewBorder;
    }
}
