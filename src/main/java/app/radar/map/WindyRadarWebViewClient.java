/*
 * Keeps the overlay views of a _WindyRadarMapWebView in step with page loading. Each page start
 * hides the error layout, retry button and URL text and stores the new URL. A failed main-frame
 * load shows the error layout and retry button. Unlike the MSN client, it tries no fallback URL
 * and does not filter navigation.
 */
package app.radar.map;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenvaro.weather8.Weather8Application;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView;

import common.AppGlobals;
import util.StringUtils;

public final class WindyRadarWebViewClient extends WebViewClient {
    public final _WindyRadarMapWebView webView;

    public WindyRadarWebViewClient(_WindyRadarMapWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        int state = _WindyRadarMapWebView.sState;
        StringUtils.logWithPrefix("onPageStarted: ", url, "_WindyRadarMapWebView");
        _WindyRadarMapWebView webView = this.webView;
        // Hiding the error views on every start means a retry that begins loading clears the
        // earlier failure straight away.
        webView.binding.errorLayout.setVisibility(View.GONE);
        Weather8Application application = AppGlobals.application;
        webView.binding.urlText.setVisibility(View.GONE);
        // Stored so the click listener's open-externally action has the URL now loading.
        webView.binding.urlText.setText(url);
        webView.binding.retryButton.setVisibility(View.GONE);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError webResourceError) {
        super.onReceivedError(view, request, webResourceError);
        int state = _WindyRadarMapWebView.sState;
        _WindyRadarMapWebView mapWebView = this.webView;
        String currentUrl = mapWebView.getCurrentUrl();
        // When the current URL is empty or null, the error is neither logged nor shown.
        if (TextUtils.isEmpty(currentUrl)) {
            return;
        }
        Log.d("_WindyRadarMapWebView", "onReceivedError: request.getUrl()=" + request.getUrl());
        Log.d("_WindyRadarMapWebView", "onReceivedError: getCurrentUrl()=" + currentUrl);
        // Subresource failures are only logged; the error views appear only when the main document
        // fails.
        if (request.isForMainFrame()) {
            mapWebView.binding.errorLayout.setVisibility(View.VISIBLE);
            mapWebView.binding.retryButton.setVisibility(View.VISIBLE);
            Weather8Application application = AppGlobals.application;
            Log.d("_WindyRadarMapWebView", "onReceivedError: show failed.");
        }
    }
}
