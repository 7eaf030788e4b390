package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabBarBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout relayHeart;

    @NonNull
    public final RelativeLayout relayBlood;

    @NonNull
    public final TextView tvHeart;

    @NonNull
    public final TextView tvBlood;

    @NonNull
    public final View heartIndicator;

    @NonNull
    public final View bloodIndicator;

    /**
     * Left arguments become the blood tab's fields and right arguments the heart tab's. leftLayout
     * goes to relayBlood, leftText to tvBlood and leftDivider to bloodIndicator. The right arguments
     * go to relayHeart, tvHeart and heartIndicator.
     */
    public TabBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout contentLayout, RelativeLayout leftLayout,
                              RelativeLayout rightLayout, TextView leftText, TextView  rightText,
                              View leftDivider, View rightDivider) {
        super(_bindingComponent, _root, _localFieldCount);

        this.relayBlood = leftLayout;
        this.relayHeart = rightLayout;
        this.tvBlood = leftText;
        this.tvHeart = rightText;
        this.bloodIndicator = leftDivider;
        this.heartIndicator = rightDivider;
    }

}
