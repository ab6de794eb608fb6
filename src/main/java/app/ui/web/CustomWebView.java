/*
 * WebView base class. The one-argument constructor turns on JavaScript, zoom, DOM storage and
 * caching. The class injects small scripts to show or hide page elements, offers a dialog to open
 * a URL in another app, and destroys itself on request. dialogShown is set when that dialog opens
 * and cleared by DialogDismissListener on dismiss, so calls made while the dialog is up are
 * ignored. Callers store and read an OnLoadResultListener for load results.
 */
package app.ui.web;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.dialog2.DialogButtonListener;
import app.weather.res.StringRes;

public abstract class CustomWebView extends WebView {
    public OnLoadResultListener resultListener;
    /**
     * Checked by both script helpers; when false, they do nothing.
     */
    public boolean scriptsEnabled;
    public boolean dialogShown;

    public CustomWebView(Context context) {
        super(context);
        scriptsEnabled = true;
        dialogShown = false;
        configureSettings();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void configureSettings() {
        // Fully transparent, so whatever is behind the view shows until the page paints.
        setBackgroundColor(0x00000000);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // -1 is WebSettings.LOAD_DEFAULT, which uses the cache according to normal HTTP caching
        // rules.
        settings.setCacheMode(-1);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // This is a static switch, so it affects every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
        // Compatibility mode lets a secure page load some insecure subresources, such as images,
        // while still blocking others.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public final void destroyWebView() {
        try {
            // Loading about:blank first replaces the current page before stopping and destroying.
            // Any Throwable is logged and swallowed, so callers never see an exception.
            loadUrl("about:blank");
            stopLoading();
            removeAllViews();
            destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void showOpenInAppDialog(String url) {
        if (dialogShown) {
            return;
        }
        // Set before the dialog is built, so a second call made while it is showing returns at the
        // check above.
        dialogShown = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setMessage(StringRes.jp_weather_open_by_other_apps)
                .setPositiveButton(StringRes.jp_ok, new DialogConfirmListener(this, url))
                .setNegativeButton(StringRes.jp_cancel, new DialogButtonListener(1));
        // Action 0 resets dialogShown whenever the dialog closes, whether through either button or
        // the back key.
        builder.setOnDismissListener(new DialogDismissListener(this, 0));
        builder.create().show();
    }

    public final void setElementVisible(String elementId, boolean visible) {
        if (!scriptsEnabled) {
            return;
        }
        // Runs as an immediate javascript: URL in the current page. For example, ('banner', false)
        // sets the display of the element with that id to none, and true sets it to block.
        loadUrl("javascript:(function(){ console.log('hide:" + elementId + "');"
                + "document.getElementById('" + elementId + "').style.display='"
                + (visible ? "block" : "none") + "';})();");
    }

    public final void hideElementsByClass(String className) {
        if (!scriptsEnabled) {
            return;
        }
        // Hides every element carrying the class; this class has no matching call to show them
        // again.
        loadUrl("javascript:(function(){ console.log('hide:" + className + "');"
                + "var ele = document.getElementsByClassName('" + className + "');"
                + "for (i = 0; i < ele.length; i++) {ele[i].style.display='none';}})();");
    }

    public OnLoadResultListener getIOnResult() {
        return resultListener;
    }

    public void setIOnLoadResultListener(OnLoadResultListener listener) {
        this.resultListener = listener;
    }
}
