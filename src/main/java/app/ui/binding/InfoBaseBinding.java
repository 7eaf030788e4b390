/*
 * Holds the five content views and the toolbar of an info layout for InfoBinding. InfoBinding's
 * constructor call also passes guidelines, two ImageViews, a RelativeLayout, a NestedScrollView
 * and a TextView, which this class does not keep.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final  View content01;
    @NonNull
    public final  View content02;
    @NonNull
    public final  View content03;
    @NonNull
    public final  View content04;
    @NonNull
    public final  View content05;
    @NonNull
    public final  View toolbar;
    /**
     * The argument order must match InfoBinding's super call: slots 3 to 7 for the content views
     * and slot 2 for the toolbar.
     */
    public InfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View content01, View content02, View content03, View content04, View content05
        , Guideline guideline1, Guideline guideline2, ImageView icClose, ImageView ivLogoInfo
        , RelativeLayout relayContent, NestedScrollView scrollView, View toolbar, TextView tvTitleInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content01 = content01;
        this.content02 = content02;
        this.content03 = content03;
        this.content04 = content04;
        this.content05 = content05;
        this.toolbar = toolbar;
    }
}
