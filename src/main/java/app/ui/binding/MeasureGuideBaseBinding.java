package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Only image and text are stored. text holds the view passed as tvGotIt, and icClose is dropped.
 */
public abstract class MeasureGuideBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;
    public MeasureGuideBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icClose, ImageView image, TextView tvGotIt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = tvGotIt;
    }
}
