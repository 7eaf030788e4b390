/*
 * Base binding for a layout of seven level rows. A concrete subclass finds the views and passes
 * them in, and the base keeps the rows as relayLevel01 to relayLevel07.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a subclass must supply executeBindings, setVariable and the other ViewDataBinding
 * methods.
 */
public abstract class InfoTabBaseBinding extends ViewDataBinding {

    /**
     * Each row field is final and set once in the constructor, numbered like its layout argument.
     */
    @NonNull
    public final RelativeLayout relayLevel01;

    @NonNull
    public final RelativeLayout relayLevel02;

    @NonNull
    public final RelativeLayout relayLevel03;

    @NonNull
    public final RelativeLayout relayLevel04;

    @NonNull
    public final RelativeLayout relayLevel05;

    @NonNull
    public final RelativeLayout relayLevel06;

    @NonNull
    public final RelativeLayout relayLevel07;

    /**
     * Positional: the fourteen ImageViews come first, then the seven RelativeLayouts, and
     * relayLevel0N receives the Nth layout argument. A swap within the icons or within the layouts
     * still compiles.
     */
    public InfoTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView icon01, ImageView icon02, ImageView icon03,
                                  ImageView icon04, ImageView icon05, ImageView icon06,
                                  ImageView icon07, ImageView icon08, ImageView icon09,
                                  ImageView icon10, ImageView icon11, ImageView icon12,
                                  ImageView icon13, ImageView icon14,
                                  RelativeLayout itemLayout1, RelativeLayout itemLayout2,
                                  RelativeLayout itemLayout3, RelativeLayout itemLayout4,
                                  RelativeLayout itemLayout5, RelativeLayout itemLayout6,
                                  RelativeLayout itemLayout7) {
        // _localFieldCount is passed on to ViewDataBinding as the number of observable fields it
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);

        // Row fields are assigned only after super returns, so they are still null while the
        // ViewDataBinding constructor runs.
        this.relayLevel01 = itemLayout1;
        this.relayLevel02 = itemLayout2;
        this.relayLevel03 = itemLayout3;
        this.relayLevel04 = itemLayout4;
        this.relayLevel05 = itemLayout5;
        this.relayLevel06 = itemLayout6;
        this.relayLevel07 = itemLayout7;
    }

}
