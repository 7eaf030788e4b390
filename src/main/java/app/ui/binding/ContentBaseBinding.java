/*
 * Holds the views of a content layout for ContentBinding: a banner, seven content views, a
 * LinearLayout container and a toolbar. All of them are passed once to the constructor and kept in
 * final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {
    @NonNull
    public final  View banner;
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
    public final  View content06;
    @NonNull
    public final  View content07;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final  View toolbar;
    /**
     * The parameter llContent is stored as contentContainer. ContentBinding passes slot 11 as
     * banner and slot 2 as llContent, so this parameter order must match that call.
     */
    public ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View banner, View content01, View content02, View content03, View content04
        , View content05, View content06, View content07, LinearLayout llContent, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.content01 = content01;
        this.content02 = content02;
        this.content03 = content03;
        this.content04 = content04;
        this.content05 = content05;
        this.content06 = content06;
        this.content07 = content07;
        this.contentContainer = llContent;
        this.toolbar = toolbar;
    }
}
