// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here.
// It shows no ad: every load answers "no fill" through the failure callback.
package com.google.android.gms.ads;

/** What served a loaded ad. This stand-in loads none, so none is made. */
public abstract class ResponseInfo {
    public abstract String getMediationAdapterClassName();
}
