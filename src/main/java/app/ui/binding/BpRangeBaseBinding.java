/*
 * Holds the range dialog's five band rows, their five colour marks and the Got it text, all
 * supplied by a concrete subclass in one positional call. The constructor passes the component,
 * root and local field count to ViewDataBinding and then stores each view in the final field of
 * the same name. Nothing is bound or observed here; a subclass supplies that.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the blood-pressure range dialog (dialog_type_info): one row per band with its
 * colour mark, and Got it. BpRangeBinding is the concrete class.
 */
public abstract class BpRangeBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relayElevated;
    @NonNull
    public final RelativeLayout relayHypertensionStage01;
    @NonNull
    public final RelativeLayout relayHypertensionStage02;
    @NonNull
    public final RelativeLayout relayHypertensive;
    @NonNull
    public final RelativeLayout relayNormal;
    @NonNull
    public final TextView tvGotIt;
    @NonNull
    public final ImageView viewColorElevated;
    @NonNull
    public final ImageView viewColorHypertensionStage01;
    @NonNull
    public final ImageView viewColorHypertensionStage02;
    @NonNull
    public final ImageView viewColorHypertensive;
    @NonNull
    public final ImageView viewColorNormal;

    /**
     * Rows first (elevated, stage 1, stage 2, hypertensive, normal), then Got it, then the colour
     * marks in the same band order.
     */
    public BpRangeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout relayElevated, RelativeLayout relayHypertensionStage01
        , RelativeLayout relayHypertensionStage02, RelativeLayout relayHypertensive
        , RelativeLayout relayNormal, TextView tvGotIt, ImageView viewColorElevated
        , ImageView viewColorHypertensionStage01, ImageView viewColorHypertensionStage02
        , ImageView viewColorHypertensive, ImageView viewColorNormal) {
        // Must run first, because Java requires the superclass constructor before any field
        // assignment.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are grouped by type, not by band, so a row and its mark sit six positions
        // apart. relayElevated is the first argument after the count, and viewColorElevated is the
        // seventh.
        this.relayElevated = relayElevated;
        this.relayHypertensionStage01 = relayHypertensionStage01;
        this.relayHypertensionStage02 = relayHypertensionStage02;
        this.relayHypertensive = relayHypertensive;
        this.relayNormal = relayNormal;
        // tvGotIt is the only TextView and separates the five RelativeLayouts from the five
        // ImageViews. A call missing one view therefore fails to compile rather than shifting
        // types.
        this.tvGotIt = tvGotIt;
        // The marks are all ImageViews, so a subclass call that reorders them compiles but puts
        // one band's colour on another band's row.
        this.viewColorElevated = viewColorElevated;
        this.viewColorHypertensionStage01 = viewColorHypertensionStage01;
        this.viewColorHypertensionStage02 = viewColorHypertensionStage02;
        this.viewColorHypertensive = viewColorHypertensive;
        this.viewColorNormal = viewColorNormal;
    }
}
