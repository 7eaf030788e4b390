/*
 * Abstract ViewDataBinding base for layouts with a ProgressBar and a RecyclerView; its constructor
 * forwards the component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBaseBinding extends ViewDataBinding {

    public ProgressListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ProgressBar progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
