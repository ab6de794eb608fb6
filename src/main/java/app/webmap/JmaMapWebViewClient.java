/*
 * Drives the loading UI of a _JmaMapWebView and keeps navigation out of it. When a page starts,
 * the refresh icon is hidden and the loading layout is shown. When it finishes, the reverse
 * happens. Any non-null URL the page tries to open is handed to an external ACTION_VIEW activity
 * instead of being loaded in the WebView.
 */
package app.webmap;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import fenvaro.lib.weather.ui_helper.scene_helper.jma._JmaMapWebView;

import util.StringUtils;

public final class JmaMapWebViewClient extends WebViewClient {
    public final _JmaMapWebView webView;

    public JmaMapWebViewClient(_JmaMapWebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        final int stable = _JmaMapWebView.stable;

        StringUtils.log("onPageFinished: ", url, "_JmaMapWebView");
        // After loading, the user can refresh again and the spinner layout is removed.
        AppCompatImageView webRefresh = this.webView.binding.webRefresh;
        webRefresh.setVisibility(View.VISIBLE);
        ConstraintLayout loadingLayout = this.webView.binding.loadingLayout;
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        final int stable = _JmaMapWebView.stable;

        StringUtils.log("onPageStarted: ", url, "_JmaMapWebView");
        AppCompatImageView webRefresh = this.webView.binding.webRefresh;
        // While a page loads, refresh is hidden so it can't be triggered mid-load.
        webRefresh.setVisibility(View.GONE);
        ConstraintLayout loadingLayout = this.webView.binding.loadingLayout;
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        final int stable = _JmaMapWebView.stable;

        StringUtils.log("_JmaMapWebView.shouldOverrideUrlLoading: ", url, "_JmaMapWebView");
        // Returning true stops the WebView from loading the URL itself. If no activity handles the
        // URI, startActivity throws ActivityNotFoundException.
        if (url != null) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            this.webView.getContext().startActivity(intent);
            return true;
        } else {
            // A null URL falls back to the default WebViewClient handling.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
