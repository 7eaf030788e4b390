/*
 * Holds the settings page's seven action rows and its sign-in text as final fields, filled once by
 * a subclass through the constructor; it binds no variables itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the Settings tab (fragment_settings): one clickable row per action and the
 * Google sign-in status text. FragmentSettingsBinding is the concrete class.
 */
public abstract class FragmentSettingsBaseBinding extends ViewDataBinding {
    /**
     * The non-null marks are annotations only; the constructor stores each argument as given
     * without checking it.
     */
    @NonNull
    public final RelativeLayout relayBackupRestore;
    @NonNull
    public final RelativeLayout relayExportAsFile;
    @NonNull
    public final RelativeLayout relayFeedback;
    @NonNull
    public final RelativeLayout relayLanguageOptions;
    @NonNull
    public final RelativeLayout relayPrivacyPolicy;
    @NonNull
    public final RelativeLayout relayRateUs;
    @NonNull
    public final RelativeLayout relayShare;
    @NonNull
    public final TextView signedInText;

    /**
     * Arguments are positional: the seven RelativeLayouts share one type and only the TextView
     * differs, so two rows passed in swapped order still compile and each lands in the other's
     * field.
     */
    public FragmentSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout relayBackupRestore, RelativeLayout relayExportAsFile
        , RelativeLayout relayFeedback, RelativeLayout relayLanguageOptions
        , RelativeLayout relayPrivacyPolicy, RelativeLayout relayRateUs, RelativeLayout relayShare
        , TextView signedInText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relayBackupRestore = relayBackupRestore;
        this.relayExportAsFile = relayExportAsFile;
        this.relayFeedback = relayFeedback;
        this.relayLanguageOptions = relayLanguageOptions;
        this.relayPrivacyPolicy = relayPrivacyPolicy;
        this.relayRateUs = relayRateUs;
        this.relayShare = relayShare;
        this.signedInText = signedInText;
    }
}
