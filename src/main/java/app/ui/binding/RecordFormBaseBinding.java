/*
 * Abstract ViewDataBinding base for a form layout, holding the views a subclass passes in: banner,
 * toolbar, border views, select and status icons, note and header layouts, pickers for year, day,
 * hour, minute, systolic, diastolic and pulse, and several text views. Every field is public and
 * final and is assigned once in the constructor, after ViewDataBinding is set up. Callers
 * therefore read the views directly, and no field can be pointed at another view later.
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

public abstract class RecordFormBaseBinding extends ViewDataBinding {

    @NonNull
    public final View bannerView;

    /**
     * Six border views numbered 01 to 06, the same numbering the constructor uses for its
     * viewLayout and selectIcon arguments.
     */
    @NonNull
    public final View borderView01;

    @NonNull
    public final View borderView02;

    @NonNull
    public final View borderView03;

    @NonNull
    public final View borderView04;

    @NonNull
    public final View borderView05;

    @NonNull
    public final View borderView06;

    /**
     * Select icon fields exist for numbers 02 to 06; each is copied from the constructor argument
     * with the same name.
     */
    @NonNull
    public final ImageView selectIcon02;

    @NonNull
    public final ImageView selectIcon03;

    @NonNull
    public final ImageView selectIcon04;

    @NonNull
    public final ImageView selectIcon05;

    @NonNull
    public final ImageView selectIcon06;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final LinearLayout addNoteLayout;

    @NonNull
    public final LinearLayout addNoteOptionLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ConstraintLayout typeInfoLayout;

    /**
     * The seven pickers are NumberPickerView instances; this class only holds them and sets no
     * range or value.
     */
    @NonNull
    public final NumberPickerView diastolicPicker;

    @NonNull
    public final NumberPickerView hourPicker;

    @NonNull
    public final NumberPickerView minutePicker;

    @NonNull
    public final NumberPickerView monthDayPicker;

    @NonNull
    public final NumberPickerView pulsePicker;

    @NonNull
    public final NumberPickerView systolicPicker;

    @NonNull
    public final NumberPickerView yearPicker;

    /**
     * toolbar is typed as a plain View, so a caller has to cast it to use any toolbar-specific
     * API.
     */
    @NonNull
    public final View toolbar;

    /**
     * Text views for date, time, save, type info and limit text, taken from the constructor's last
     * five arguments in that order.
     */
    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView limitedText;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView typeInfoText;

    /**
     * Arguments are positional, and many share a type (View, ImageView, LinearLayout,
     * NumberPickerView, TextView). Swapping two arguments of the same type still compiles but
     * connects the wrong view to a field, so callers must keep exactly this order.
     */
    public RecordFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    View bannerView, View borderView01, View borderView02, View borderView03,
                                    View borderView04, View borderView05, View borderView06, HorizontalScrollView stageScrollView,
                                    ImageView helpIcon, ImageView selectIcon01, ImageView selectIcon02, ImageView selectIcon03,
                                    ImageView selectIcon04, ImageView selectIcon05, ImageView selectIcon06, ImageView statusIcon,
                                    LinearLayout addNoteLayout, LinearLayout addNoteOptionLayout,
                                    LinearLayout headerLayout, LinearLayout contentLayout,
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

        super(_bindingComponent, _root, _localFieldCount);

        // Only arguments that have a matching field are copied, in the order of the parameter
        // list.
        this.bannerView = bannerView;
        this.borderView01 = borderView01;
        this.borderView02 = borderView02;
        this.borderView03 = borderView03;
        this.borderView04 = borderView04;
        this.borderView05 = borderView05;
        this.borderView06 = borderView06;
        this.selectIcon02 = selectIcon02;
        this.selectIcon03 = selectIcon03;
        this.selectIcon04 = selectIcon04;
        this.selectIcon05 = selectIcon05;
        this.selectIcon06 = selectIcon06;
        this.statusIcon = statusIcon;
        this.addNoteLayout = addNoteLayout;
        this.addNoteOptionLayout = addNoteOptionLayout;
        this.headerLayout = headerLayout;
        this.typeInfoLayout = typeInfoLayout;
        this.diastolicPicker = diastolicPicker;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.monthDayPicker = monthDayPicker;
        this.pulsePicker = pulsePicker;
        this.systolicPicker = systolicPicker;
        this.yearPicker = yearPicker;
        this.toolbar = toolbar;
        this.dateText = dateText;
        this.limitedText = limitedText;
        this.saveText = saveText;
        this.timeText = timeText;
        this.typeInfoText = typeInfoText;
    }

}
