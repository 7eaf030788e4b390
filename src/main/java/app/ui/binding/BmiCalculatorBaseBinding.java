/*
 * Stores the BMI screen's inputs and labels, which a concrete subclass hands in through one long
 * positional constructor, in final fields. Four constructor arguments have no field: the
 * measureUnits and weightHeightLayout layouts and the feetComma and inchesComma inputs. They
 * cannot be reached through this binding. Heights come in as centimetres or as feet and inches,
 * with a matching pair of unit labels for each quantity.
 */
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
public abstract class BmiCalculatorBaseBinding extends ViewDataBinding {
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
    /**
     * One declaration holds two final fields; both are set in the constructor.
     */
    @NonNull
    public final TextView heightCmText, heightFtInText;
    @NonNull
    public final EditText heightInput, inchesInput;
    @NonNull
    public final TextView weightLbText, weightKgText;
    @NonNull
    public final EditText weightInput;

    /**
     * The parameter order is not the field order. measureUnits, weightHeightLayout, feetComma and
     * inchesComma sit between kept views and are dropped. A subclass must still pass them in place
     * so that later arguments such as feetInput land in the right parameter.
     */
    public BmiCalculatorBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, LinearLayout ftInLayout, LinearLayout measureUnits, LinearLayout weightHeightLayout, RelativeLayout weightLayout, TextView calculateButton, EditText feetComma, EditText inchesComma, EditText feetInput, TextView heightCmText, TextView heightFtInText, EditText heightInput, EditText inchesInput, TextView weightLbText, TextView weightKgText, EditText weightInput) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.ftInLayout = ftInLayout;
        this.weightLayout = weightLayout;
        this.calculateButton = calculateButton;
        this.feetInput = feetInput;
        // The height labels arrive centimetres first, then feet/inches. Both are TextViews, so a
        // swapped call compiles.
        this.heightCmText = heightCmText;
        this.heightFtInText = heightFtInText;
        this.heightInput = heightInput;
        this.inchesInput = inchesInput;
        // weightLbText precedes weightKgText in the parameter list, the reverse of the height
        // labels' metric-first order.
        this.weightLbText = weightLbText;
        this.weightKgText = weightKgText;
        this.weightInput = weightInput;
    }
}
