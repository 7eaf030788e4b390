package app.ads.display;

import android.content.Context;

/**
 * Runs shortly after an interstitial is shown: closes the owner's loading dialog through
 * DialogDismisser, so the context must be the Activity that showed the ad.
 */
public final class PostShowTask implements Runnable {
    public final AdManager owner;
    public final Context context;

    public PostShowTask(AdManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void run() {
        new DialogDismisser(owner, context).run();
    }
}
