/*
 * A linear layout for a radar card that registers in the shared radar card registry under index
 * while attached. It owns a Handler bound to the constructing thread's looper, plus refreshTask
 * for posting on it. Detaching unregisters the view and removes any pending refreshTask, so the
 * task cannot run after detach. findWebView is a static depth-first search for the first WebView
 * below a parent.
 */
package com.fenvaro.common.component.uihelper.radarview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import helper.UiHelperRegistry;

import radar.web.RadarWebTask;

public class CpBaseRadarCardFacade extends LinearLayout {

    public static final int MODE_DEFAULT = 0;

    public final Handler handler = new Handler();
    public int index;
    public final RadarWebTask refreshTask = new RadarWebTask(this, 1);

    public WebView webView;

    public CpBaseRadarCardFacade(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Children are checked in order, and each child group is searched fully before moving on, so
     * the first WebView met is returned. For example, with children [TextView, group holding
     * WebView A, WebView B], the result is A. Returns null when nothing matches or the parent has
     * no children.
     */
    public static WebView findWebView(ViewGroup parent) {
        if (parent.getChildCount() > 0) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof WebView) {
                    return (WebView) parent.getChildAt(i);
                } else {
                    if (parent.getChildAt(i) instanceof ViewGroup) {
                        WebView webView = findWebView((ViewGroup) parent.getChildAt(i));
                        if (webView == null) {
                            continue;
                        }
                        return webView;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only positive indices register, so the default 0 does not; detach skips unregistering
        // under the same rule.
        if (index > 0) {
            UiHelperRegistry.radarCards.register(index, this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (index > 0) {
            UiHelperRegistry.radarCards.unregister(this);
        }
        handler.removeCallbacks(refreshTask);
    }
}
