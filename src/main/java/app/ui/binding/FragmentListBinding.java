/*
 * Declares the views of a list layout: an image view, a progress bar, a RecyclerView and two text
 * views. The constructor passes the root on to ViewDataBinding and assigns each argument to its
 * field; locating the views is left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView headerText;

    public FragmentListBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, ProgressBar progressBar, RecyclerView recyclerView, TextView emptyText, TextView headerText) {
        super(bindingComponent, root, localFieldCount);
        this.emptyIcon = iconView;
        this.loadingBar = progressBar;
        this.listView = recyclerView;
        this.emptyText = emptyText;
        this.headerText = headerText;
    }
}
