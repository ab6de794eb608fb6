package com.fenvaro.weather.base.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdViewListener;
import ads2.WorkEvent;
import app.ads.AdsManager;
import app.weather.ui2.PermissionUtils;
import ui.callback.ValueListener;

/**
 * A large native ad in slot 302: loadAd requests one from the ads manager and shows its icon,
 * headline, text and action, with a close mark that tells the close listener; the view hides
 * itself when no ad comes. destroyAd lets it go: the view is then released, and an ad that comes
 * late is not shown. The listener hears the load's result and the close.
 */
public class LargeNativeAdView extends LinearLayout {
    public WorkEvent nativeAd;
    public boolean loading;
    /**
     * Set by release (destroyAd), cleared by the next loadAd: a load result that comes meanwhile
     * is dropped.
     */
    public boolean released;
    /** Told whether the ad loaded, and when the user closes the ad with its close mark. */
    public AdViewListener listener;

    public LargeNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setICloseListener(AdViewListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (loading || nativeAd != null || PermissionUtils.isAdFree(getContext())) {
            return;
        }
        loading = true;
        released = false;
        AdsManager manager = c_2.m(getContext());
        manager.loadAd(getContext(), manager.adSources.listIterator(), this, 302, 0, new ValueListener() {
            @Override
            public void onValue(Object data) {
                if (released) {
                    ((WorkEvent) data).destroy2();
                    release();
                    return;
                }
                loading = false;
                nativeAd = (WorkEvent) data;
                show((NativeAd) nativeAd.getAd());
                if (listener != null) {
                    listener.onAdResult(true);
                }
            }

            @Override
            public void onMessage(String message) {
                if (released) {
                    release();
                    return;
                }
                loading = false;
                setVisibility(GONE);
                if (listener != null) {
                    listener.onAdResult(false);
                }
            }
        });
    }

    private void show(NativeAd ad) {
        Context context = getContext();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        NativeAdView adView = new NativeAdView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        ImageView icon = new ImageView(context);
        if (ad.getIcon() != null) {
            icon.setImageDrawable(ad.getIcon().getDrawable());
        }
        TextView headline = new TextView(context);
        headline.setText(ad.getHeadline());
        TextView body = new TextView(context);
        body.setText(ad.getBody());
        TextView action = new TextView(context);
        action.setText(ad.getCallToAction());
        TextView close = new TextView(context);
        close.setText("\u2715");
        close.setOnClickListener(v -> {
            destroyAd();
            if (listener != null) {
                listener.close();
            }
        });
        content.addView(close);
        content.addView(icon);
        content.addView(headline);
        content.addView(body);
        content.addView(action);
        adView.addView(content);
        adView.setIconView(icon);
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(action);
        adView.setNativeAd(ad);
        removeAllViews();
        addView(adView);
        setVisibility(View.VISIBLE);
    }

    public void destroyAd() {
        release();
    }

    /**
     * Marks the view released and lets go of the shown ad and its views, as
     * LargeNativeAdAutoView.release does; the view stays released until the next loadAd.
     */
    public void release() {
        released = true;
        c_2.m(getContext()).removeAd(302, this);
        if (nativeAd != null) {
            nativeAd.destroy2();
            nativeAd = null;
        }
        loading = false;
        removeAllViews();
    }
}
