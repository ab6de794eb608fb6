// Stand-in for Google Mobile Ads SDK (AdMob): a banner view that loads no ad; every load reports no fill to its AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No ad is loaded, so the size is not needed. */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No ad is loaded, so no paid event comes. */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    /** No ad was ever loaded, so there is no response to describe. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    /** Reports no fill to the listener on the main thread, as a real request that found no ad. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.",
                        "com.google.android.gms.ads", null));
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
