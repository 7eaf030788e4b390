/*
 * Holds the views of a note row as public final fields: a divider, an edit text, its container, a
 * border view and a cancel text view. The constructor passes the root and local field count to
 * ViewDataBinding and assigns each argument in order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNoteBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatEditText noteInput;
    @NonNull
    public final LinearLayout noteContainer;
    @NonNull
    public final View noteBorderView;
    @NonNull
    public final TextView cancelButton;

    public ItemNoteBinding(Object bindingComponent, View root, int localFieldCount, View view2, AppCompatEditText editText, LinearLayout ll, View cardNote, TextView cancel) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = view2;
        this.noteInput = editText;
        this.noteContainer = ll;
        this.noteBorderView = cardNote;
        this.cancelButton = cancel;
    }
}
