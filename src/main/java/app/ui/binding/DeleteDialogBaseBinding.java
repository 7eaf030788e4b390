/*
 * Abstract ViewDataBinding base that holds the cancel and delete TextViews as public final fields,
 * each set once from the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DeleteDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    /**
     * cancelText becomes tvCancel and deleteText becomes tvDelete, so swapped arguments swap the
     * two buttons.
     */
    public DeleteDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView cancelText, TextView deleteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = cancelText;
        this.tvDelete = deleteText;
    }

}
