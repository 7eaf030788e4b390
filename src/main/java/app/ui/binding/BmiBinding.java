package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.bptracker.utils.view.NonSwipeViewPager;

/**
 * Base binding of the BMI tab (fragment_bmi): the calculate / recalculate toggle and the pager
 * whose swiping BMIBloodFragment turns off. FragmentBmiBinding is the concrete class.
 */
public abstract class BmiBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvInputLayoutText;
    @NonNull
    public final NonSwipeViewPager vpBmiViewPage;

    public BmiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvInputLayoutText, NonSwipeViewPager vpBmiViewPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInputLayoutText = tvInputLayoutText;
        this.vpBmiViewPage = vpBmiViewPage;
    }
}
