/* Stand-in for Google Mobile Ads, which is not served here: only what this app calls. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause) {
        super(code, message, domain, cause);
    }

    /** The stand-in has no response to describe. */
    public String getResponseInfo() {
        return null;
    }
}
