/*
 * Holds the ten views of a blood-pressure record row as final fields, together with the row's
 * RecordBloodModel. A subclass passes the views once through the constructor and decides in
 * setViewModel how the model is stored. getViewModel returns whatever the subclass left in
 * mViewModel.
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

import app.health.model.RecordBloodModel;

/**
 * Base binding of a blood-pressure record row (item_record_blood). ItemRecordBinding is the
 * concrete class.
 */
public abstract class ItemRecordBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final LinearLayout llSysDia;
    @NonNull
    public final LinearLayout llTypePulse;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView diastolicText;
    @NonNull
    public final TextView pulseText;
    @NonNull
    public final TextView systolicText;
    @NonNull
    public final TextView tagsText;
    @NonNull
    public final TextView statusText;
    /**
     * The constructor assigns all ten fields, so each holds whatever the subclass passed once the
     * base constructor returns.
     */
    @NonNull
    public final CardView cardView;

    /**
     * The row's record, set through setViewModel (variable id 1).
     */
    @Nullable
    protected RecordBloodModel mViewModel;

    /**
     * dateText is tv_date_time_record, tagsText tv_tag_note, statusText tv_type_info and cardView
     * view_info.
     */
    public ItemRecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEdit, LinearLayout llSysDia, LinearLayout llTypePulse, TextView dateText
        , TextView diastolicText, TextView pulseText, TextView systolicText, TextView tagsText
        , TextView statusText, CardView cardView) {
        // mViewModel is not touched here, so it stays null until a subclass stores a record.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.llSysDia = llSysDia;
        this.llTypePulse = llTypePulse;
        this.dateText = dateText;
        this.diastolicText = diastolicText;
        this.pulseText = pulseText;
        this.systolicText = systolicText;
        this.tagsText = tagsText;
        this.statusText = statusText;
        this.cardView = cardView;
    }

    /**
     * getViewModel reads mViewModel, so an implementation that does not assign it leaves
     * getViewModel returning null.
     */
    public abstract void setViewModel(@Nullable RecordBloodModel viewModel);

    @Nullable
    public RecordBloodModel getViewModel() {
        // Returns null until a subclass assigns mViewModel.
        return mViewModel;
    }
}
