/*
 * Shared singleton whose onInitializationComplete ignores the status it gets; INSTANCE can be
 * passed where a listener is required and no reaction is wanted.
 */
package app.ads.display;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyInitListener implements OnInitializationCompleteListener {
    public static final EmptyInitListener INSTANCE = new EmptyInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
