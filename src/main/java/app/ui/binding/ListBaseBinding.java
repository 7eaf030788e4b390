package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layoutBottom;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    /**
     * Left arguments become the top fields and right arguments the bottom ones. leftLayout goes to
     * layoutTop, leftText to titleText and leftDivider to dividerTop. The right arguments go to
     * layoutBottom, subtitleText and dividerBottom.
     */
    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout contentLayout, RelativeLayout leftLayout,
                              RelativeLayout rightLayout, TextView leftText, TextView  rightText,
                              View leftDivider, View rightDivider) {
        super(_bindingComponent, _root, _localFieldCount);

        this.layoutTop = leftLayout;
        this.layoutBottom = rightLayout;
        this.titleText = leftText;
        this.subtitleText = rightText;
        this.dividerTop = leftDivider;
        this.dividerBottom = rightDivider;
    }

}
