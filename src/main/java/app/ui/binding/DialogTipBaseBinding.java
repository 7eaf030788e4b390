/*
 * Keeps a reference to the tip dialog's confirm text view for subclasses; its constructor stores
 * the first TextView argument and passes the root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTipBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvGotIt;

    public DialogTipBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.tvGotIt = textView;
    }
}
