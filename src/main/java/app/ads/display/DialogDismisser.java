/*
 * Runnable that dismisses the owner's dialog only if it exists, is showing, and its activity is
 * not destroyed.
 */
package app.ads.display;

import android.app.Activity;
import android.content.Context;

public class DialogDismisser implements Runnable {
    public final AdManager owner;
    public final Context context;

    public DialogDismisser(AdManager adManager, Context context) {
        this.owner = adManager;
        this.context = context;
    }

    @Override
    public void run() {
        // The context must be an Activity, because the cast throws for any other context.
        if (owner.dialog != null && owner.dialog.isShowing() &&
                !((Activity) context).isDestroyed()) {
            owner.dialog.dismiss();
        }
    }
}
