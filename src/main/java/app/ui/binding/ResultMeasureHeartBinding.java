package app.ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the heart-rate measuring page (fragment_result_measure): the camera preview, the
 * pulsing heart, the sound and flash toggles and the bpm, progress and warning texts.
 * FragmentResultMeasureBinding is the concrete class.
 */
public abstract class ResultMeasureHeartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFlash;
    @NonNull
    public final ImageView ivHeart;
    @NonNull
    public final ImageView ivSpeaker;
    @NonNull
    public final TextureView textureView;
    @NonNull
    public final TextView tvHeartRate;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvWarning;

    public ResultMeasureHeartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFlash, ImageView ivHeart, ImageView ivSpeaker, TextureView textureView
        , TextView tvHeartRate, TextView tvProgress, TextView tvWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlash = ivFlash;
        this.ivHeart = ivHeart;
        this.ivSpeaker = ivSpeaker;
        this.textureView = textureView;
        this.tvHeartRate = tvHeartRate;
        this.tvProgress = tvProgress;
        this.tvWarning = tvWarning;
    }
}
