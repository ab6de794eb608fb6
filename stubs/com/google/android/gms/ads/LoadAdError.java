// Stand-in for Google Mobile Ads SDK (AdMob): a failed ad load; every load here ends in NO_FILL.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, ResponseInfo responseInfo) {
        super(code, message, domain);
    }
}
