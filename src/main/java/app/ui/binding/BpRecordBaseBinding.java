/*
 * Receives all 46 views of the shared record form from a concrete subclass, in
 * RecordFormBaseBinding's positional order, and keeps 29 of them under the edit screen's names.
 * The constructor calls ViewDataBinding first and then assigns each kept argument once to a final
 * field. Many neighbouring arguments share a type, so the order of a subclass call is the only
 * thing that ties each view to the right field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.bptracker.utils.view.NumberPickerView;

/**
 * Base holding the views of the blood-pressure edit screen (activity_edit). The constructor takes
 * the same 46 views in the same order as RecordFormBaseBinding; the fields carry the names
 * EditBloodPressureActivity uses. Level N of the stage bar is select icon and border view 0(N+1).
 */
public abstract class BpRecordBaseBinding extends ViewDataBinding {

    /**
     * Filled from bannerView, the first view argument.
     */
    @NonNull
    public final View adsContainer;

    /**
     * Each pointerLevel pairs with the indicatorLevel of the same number, and both come from
     * arguments with the same suffix. For example, level 3 takes borderView04 and selectIcon04.
     */
    @NonNull
    public final View pointerLevel1;

    @NonNull
    public final View pointerLevel2;

    @NonNull
    public final View pointerLevel3;

    @NonNull
    public final View pointerLevel4;

    @NonNull
    public final View pointerLevel5;

    @NonNull
    public final ImageView indicatorLevel1;

    @NonNull
    public final ImageView indicatorLevel2;

    @NonNull
    public final ImageView indicatorLevel3;

    @NonNull
    public final ImageView indicatorLevel4;

    @NonNull
    public final ImageView indicatorLevel5;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llAddNote;

    @NonNull
    public final LinearLayout llAddNoteOption;

    /**
     * Filled from headerLayout, not from the llContent argument, which has no field here.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ConstraintLayout llTypeInfo;

    @NonNull
    public final NumberPickerView npDiastolic;

    @NonNull
    public final NumberPickerView npHour;

    @NonNull
    public final NumberPickerView npMinute;

    /**
     * Holds the monthDayPicker argument, not a second year picker.
     */
    @NonNull
    public final NumberPickerView npYear2;

    @NonNull
    public final NumberPickerView npPulse;

    @NonNull
    public final NumberPickerView npSystolic;

    @NonNull
    public final NumberPickerView npYear;

    @NonNull
    public final View toolbarEdit;

    @NonNull
    public final TextView tvDate;

    /**
     * Filled from the limitedText argument.
     */
    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTypeName;

    /**
     * Every argument is positional, in RecordFormBaseBinding's order. headerLayout is the untagged
     * slot-1 layout and becomes contentLayout.
     */
    public BpRecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               View bannerView, View borderView01, View borderView02, View borderView03,
                               View borderView04, View borderView05, View borderView06, HorizontalScrollView stageScrollView,
                               ImageView helpIcon, ImageView selectIcon01, ImageView selectIcon02, ImageView selectIcon03,
                               ImageView selectIcon04, ImageView selectIcon05, ImageView selectIcon06, ImageView statusIcon,
                               LinearLayout addNoteLayout, LinearLayout addNoteOptionLayout,
                               LinearLayout headerLayout, LinearLayout llContent,
                               LinearLayout dateTimeLayout, LinearLayout dateTimeOptionLayout,
                               LinearLayout stageViewLayout, LinearLayout sysDiaPulLayout,
                               ConstraintLayout typeInfoLayout, LinearLayout viewLayout01,
                               LinearLayout viewLayout02, LinearLayout viewLayout03,
                               LinearLayout viewLayout04, LinearLayout viewLayout05,
                               LinearLayout viewLayout06, NumberPickerView diastolicPicker,
                               NumberPickerView hourPicker, NumberPickerView minutePicker,
                               NumberPickerView monthDayPicker, NumberPickerView pulsePicker,
                               NumberPickerView systolicPicker, NumberPickerView yearPicker,
                               RelativeLayout relayHeader, RelativeLayout relayHeaderOption,
                               View toolbar, TextView dateText, TextView limitedText,
                               TextView saveText, TextView timeText, TextView typeInfoText) {

        // The superclass constructor must run before these assignments.
        super(_bindingComponent, _root, _localFieldCount);

        // Seventeen arguments are received but not stored: borderView01, selectIcon01,
        // stageScrollView, helpIcon, llContent, the two date-time layouts, stageViewLayout,
        // sysDiaPulLayout, the six numbered view layouts and both header rows. Together with the
        // 29 kept, that gives 46.
        this.adsContainer = bannerView;
        this.pointerLevel1 = borderView02;
        this.pointerLevel2 = borderView03;
        this.pointerLevel3 = borderView04;
        this.pointerLevel4 = borderView05;
        this.pointerLevel5 = borderView06;
        // The level icons start at selectIcon02 because the indicatorLevel fields follow the same
        // offset as the pointerLevel fields.
        this.indicatorLevel1 = selectIcon02;
        this.indicatorLevel2 = selectIcon03;
        this.indicatorLevel3 = selectIcon04;
        this.indicatorLevel4 = selectIcon05;
        this.indicatorLevel5 = selectIcon06;
        this.ivStatus = statusIcon;
        this.llAddNote = addNoteLayout;
        this.llAddNoteOption = addNoteOptionLayout;
        this.contentLayout = headerLayout;
        this.llTypeInfo = typeInfoLayout;
        // Seven NumberPickerView arguments come in a row, so a subclass call shifted by one
        // compiles and silently swaps, for example, the hour and minute pickers.
        this.npDiastolic = diastolicPicker;
        this.npHour = hourPicker;
        this.npMinute = minutePicker;
        this.npYear2 = monthDayPicker;
        this.npPulse = pulsePicker;
        this.npSystolic = systolicPicker;
        this.npYear = yearPicker;
        // toolbar arrives as a plain View, as does toolbarEdit, so any toolbar-specific method
        // needs a cast.
        this.toolbarEdit = toolbar;
        this.tvDate = dateText;
        this.tvLevel = limitedText;
        this.tvSave = saveText;
        this.tvTime = timeText;
        this.tvTypeName = typeInfoText;
    }

}
