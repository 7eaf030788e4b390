/*
 * Abstract ViewDataBinding base that CancelDeleteBinding extends, holding the cancel and delete
 * TextViews as public final fields copied from its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    /**
     * cancelText is stored as tvCancel and deleteText as tvDelete, so arguments given in the wrong
     * order swap the two.
     */
    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView cancelText, TextView deleteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = cancelText;
        this.tvDelete = deleteText;
    }

}
