package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the permission screen (activity_permission). switchView is the camera switch
 * (btn_allow) and cameraButton the continue button (btn_go).
 */
public abstract class ActivityPermissionBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final AppCompatButton cameraButton;
    @NonNull
    public final TextView permissionStatus;
    @NonNull
    public final AppCompatImageButton switchView;

    /**
     * Views come in the alphabetical order of their field names.
     */
    public ActivityPermissionBaseBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout adContainer,
            AppCompatButton cameraButton,
            TextView permissionStatus,
            AppCompatImageButton switchView) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.cameraButton = cameraButton;
        this.permissionStatus = permissionStatus;
        this.switchView = switchView;
    }
}
