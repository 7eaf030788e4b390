// Stand-in for an IronSource SDK internal (com.ironsource.sdk.service, scrambled name d_2), which is
// not served here: the service that app.ads.startup.ServiceStarter calls. It sends nothing.
package com.ironsource.sdk.service;

import org.json.JSONObject;

public class d_2 {
    public void a(JSONObject data) {
    }
}
