// Stand-in for an IronSource SDK internal (com.ironsource.sdk.service, scrambled name b_2), which is
// not served here: it gathers the data that app.ads.startup.ServiceStarter hands to d_2. It gathers
// nothing.
package com.ironsource.sdk.service;

import android.content.Context;

import org.json.JSONObject;

public final class b_2 {
    private b_2() {
    }

    public static JSONObject a(Context context) {
        return new JSONObject();
    }
}
