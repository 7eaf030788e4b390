package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the guide image, the close icon and the got-it text. MeasureGuideBinding passes them in
 * that order (img_bts_measure_guide, iv_close, tv_got_it).
 */
public abstract class MeasureGuideBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBtsMeasureGuide;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvGotIt;
    public MeasureGuideBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBtsMeasureGuide, ImageView ivClose, TextView tvGotIt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBtsMeasureGuide = imgBtsMeasureGuide;
        this.ivClose = ivClose;
        this.tvGotIt = tvGotIt;
    }
}
