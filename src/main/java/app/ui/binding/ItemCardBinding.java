/*
 * Defines the view references and the current RecordHeartModel for a card row, while a subclass
 * supplies setViewModel and the view lookup. getViewModel returns whatever mViewModel holds, which
 * is null until a value is assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.health.model.RecordHeartModel;

public abstract class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText, valueText;
    @NonNull
    public final CardView cardView;

    /**
     * getViewModel only reads mViewModel, so an implementation that does not assign that field
     * leaves getViewModel returning the old value.
     */
    public abstract void setViewModel(@Nullable RecordHeartModel model);

    /**
     * The row's record, set through setViewModel (variable id 1).
     */
    @Nullable
    protected RecordHeartModel mViewModel;

    @Nullable
    public RecordHeartModel getViewModel() {
        return mViewModel;
    }

    /**
     * The image view, the three text views and the CardView are stored; the root and field count
     * go to ViewDataBinding.
     */
    public ItemCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, LinearLayout titleCard, LinearLayout subCard, TextView titleView, TextView subtitleView, TextView valueView, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.ivEdit = iconView;
        this.titleText = titleView;
        this.subtitleText = subtitleView;
        this.valueText = valueView;
        this.cardView = cardView;
    }
}
