/*
 * Runnable that passes the result of b_2.a, called on the stored context, to the stored service's
 * a method. An Exception from either call is printed and not rethrown.
 */
package app.ads.startup;

import android.content.Context;

import com.ironsource.sdk.service.b_2;
import com.ironsource.sdk.service.d_2;

public final class ServiceStarter implements Runnable {
    public d_2 service;
    public Context context;

    public ServiceStarter(d_2 service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            service.a(b_2.a(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
