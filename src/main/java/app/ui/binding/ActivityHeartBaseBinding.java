/*
 * Holds the heart-rate edit screen's views as public final fields for a subclass that finds them
 * in the inflated layout. The constructor passes the root and local field count to
 * ViewDataBinding, then assigns the views it stores one by one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHeartBaseBinding extends ViewDataBinding {
    @NonNull
    public final View bannerView;
    @NonNull
    public final ImageView ivHelp;
    /**
     * Filled from the content argument, which ActivityHeartRateBinding takes from slot 1, the view
     * mapBindings found by tag.
     */
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RelativeLayout typeInfoLayout;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final View toolbarEdit;
    @NonNull
    public final TextView tvDate;
    /**
     * Filled from the result argument; ActivityHeartRateBinding takes it from R.id.tv_result in
     * slot 5.
     */
    @NonNull
    public final EditText resultEdit;
    @NonNull
    public final TextView tvSave, tvTime;

    /**
     * Arguments are positional, so adding or reordering parameters also means changing the
     * subclass's super call, or views land in the wrong fields.
     */
    public ActivityHeartBaseBinding(Object bindingComponent, View root, int localFieldCount, View banner, ImageView ivHelp, LinearLayout content, RelativeLayout llTypeInfo, RelativeLayout relayHeartPercent, SeekBar seekBar, View toolbar, TextView date, EditText result, TextView save, TextView time, TextView typeInfoValue) {
        super(bindingComponent, root, localFieldCount);
        this.bannerView = banner;
        this.ivHelp = ivHelp;
        this.footerLayout = content;
        this.typeInfoLayout = llTypeInfo;
        this.seekBar = seekBar;
        this.toolbarEdit = toolbar;
        this.tvDate = date;
        this.resultEdit = result;
        this.tvSave = save;
        this.tvTime = time;
    }
}
