/*
 * Runnable that shows an AppOpenManager's app-open ad and then closes a loading dialog. If the
 * manager's field e is non-null, it first gets a new AppOpenCallback for full-screen events and is
 * then shown on the Activity in field h. The dialog is handled afterward whether or not an ad was
 * shown.
 */
package app.ads.display;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.nlbn.ads.util.AppOpenManager;

public final class AppOpenDismissTask implements Runnable {
    public final AppOpenManager manager;
    public final Dialog dialog;

    @Override
    public final void run() {
        final AppOpenManager manager = this.manager;
        final Dialog dialog = this.dialog;
        final AppOpenAd appOpenAd = manager.e;
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new AppOpenCallback(manager));
            manager.e.show(manager.h);
        }
        final Activity activity = manager.h;
        // Dismissal is skipped when the Activity is null or destroyed, or the dialog is null or
        // not showing; an exception from dismiss is printed, not rethrown.
        if (activity != null && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
            Log.d("AppOpenManager", "dismiss dialog loading ad open: ");
            try {
                dialog.dismiss();
            }
            catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }

    public AppOpenDismissTask(AppOpenManager manager, Dialog dialog) {
        this.manager = manager;
        this.dialog = dialog;
    }
}
