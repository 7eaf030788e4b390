// Stand-in for the Facebook SDK's view-hierarchy helper (com.facebook.appevents.codeless.internal),
// which is not served here; com.facebook.appevents.aam.MetadataMatcher walks views with it.
package com.facebook.appevents.codeless.internal;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewHierarchy {
    private ViewHierarchy() {
    }

    /** The direct children of a ViewGroup; none for any other view. */
    public static List<View> getChildrenOfView(View view) {
        List<View> children = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
        }
        return children;
    }
}
