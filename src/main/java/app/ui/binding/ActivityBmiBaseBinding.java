package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the BMI screen that holds its views.
 */
public abstract class ActivityBmiBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final LinearLayout ftInLayout;
    @NonNull
    public final RelativeLayout weightLayout;
    @NonNull
    public final TextView calculateButton;
    @NonNull
    public final EditText feetInput;
    @NonNull
    public final TextView heightCmText, heightFtInText;
    @NonNull
    public final EditText heightInput, inchesInput;
    @NonNull
    public final TextView weightLbText, weightKgText;
    @NonNull
    public final EditText weightInput;

    /**
     * Fields take feetEdit and inchesEdit, not the parameters named feetInput and inchesInput. The
     * caller passes views by position, so reorder both sides together.
     */
    public ActivityBmiBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, LinearLayout ftInLayout, LinearLayout measureUnits, LinearLayout weightHeightLayout, RelativeLayout weightLayout, TextView button, EditText feetInput, EditText inchesInput, EditText feetEdit, TextView heightCmText, TextView heightFtInText, EditText heightInput, EditText inchesEdit, TextView weightLbText, TextView weightKgText, EditText weightInput) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = frameLayout;
        this.ftInLayout = ftInLayout;
        this.weightLayout = weightLayout;
        this.calculateButton = button;
        this.feetInput = feetEdit;
        this.heightCmText = heightCmText;
        this.heightFtInText = heightFtInText;
        this.heightInput = heightInput;
        this.inchesInput = inchesEdit;
        this.weightLbText = weightLbText;
        this.weightKgText = weightKgText;
        this.weightInput = weightInput;
    }
}
