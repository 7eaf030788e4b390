/*
 * Shared singleton paid-event listener that ignores every AdValue it receives.
 */
package app.ads.display;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class EmptyPaidListener implements OnPaidEventListener {
    public static final EmptyPaidListener INSTANCE = new EmptyPaidListener();

    @Override
    public final void onPaidEvent(AdValue it) {
    }
}
