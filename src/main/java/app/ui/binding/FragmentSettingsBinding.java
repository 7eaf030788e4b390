package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the settings screen.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final View rowView01, rowView02, rowView03, rowView04, rowView05, rowView06, rowView07, rowView08, rowView09, rowView10, rowView11, rowView12, rowView13, rowView14, rowView15, rowView16;

    /**
     * Only title, subtitle, value and the sixteen divider views become fields. The layouts, the
     * scroll view and the other text views passed in are not kept. divider01 to divider16 map in
     * order to rowView01 to rowView16, so moving a divider argument changes which row field it
     * fills.
     */
    public FragmentSettingsBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout unitsLayout, RelativeLayout sugarLayout, RelativeLayout dateLayout, RelativeLayout hourLayout, RelativeLayout hrLayout, RelativeLayout bpLayout, RelativeLayout eodLayout, RelativeLayout noteLayout, RelativeLayout lastLayout, RelativeLayout emailLayout, RelativeLayout languageLayout, RelativeLayout shareLayout, RelativeLayout restoreLayout, RelativeLayout backupLayout, RelativeLayout privacyLayout, RelativeLayout noAdsLayout, NestedScrollView scrollView, TextView unitsText, TextView sugarText, TextView dateText, TextView hourText, TextView hrText, TextView bpText, TextView eodText, TextView noteText, TextView lastText, TextView title, TextView subtitle, TextView languageText, TextView value, View divider01, View divider02, View divider03, View divider04, View divider05, View divider06, View divider07, View divider08, View divider09, View divider10, View divider11, View divider12, View divider13, View divider14, View divider15, View divider16) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = title;
        this.subtitleText = subtitle;
        this.valueText = value;
        this.rowView01 = divider01;
        this.rowView02 = divider02;
        this.rowView03 = divider03;
        this.rowView04 = divider04;
        this.rowView05 = divider05;
        this.rowView06 = divider06;
        this.rowView07 = divider07;
        this.rowView08 = divider08;
        this.rowView09 = divider09;
        this.rowView10 = divider10;
        this.rowView11 = divider11;
        this.rowView12 = divider12;
        this.rowView13 = divider13;
        this.rowView14 = divider14;
        this.rowView15 = divider15;
        this.rowView16 = divider16;
    }
}
