/*
 * Hooks the page events of a _MsnRadarMapWebView to keep its overlay views in step and to keep
 * navigation on the wind map for the current location. Starting a page hides the error layout,
 * retry button and URL text, and records the URL. A main-frame load error first falls back to the
 * default wind-map URL; the error layout appears only when that default page itself is the one
 * failing. shouldOverrideUrlLoading blocks some links and sends map links that lack a location
 * back to the wind map built from locationParam.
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

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._MsnRadarMapWebView;

import common.AppGlobals;
import util.StringUtils;

import java.util.Objects;

public final class MsnRadarWebViewClient extends WebViewClient {
    public final _MsnRadarMapWebView webView;

    public MsnRadarWebViewClient(_MsnRadarMapWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        int state = _MsnRadarMapWebView.sState;
        StringUtils.logWithPrefix("onPageStarted: ", url, "_MsnRadarMapWebView");
        _MsnRadarMapWebView webView = this.webView;
        // Each new page clears any error shown for the previous one, so a retry that starts
        // loading hides the failure at once.
        webView.binding.errorLayout.setVisibility(View.GONE);
        Weather8Application application = AppGlobals.application;
        webView.binding.urlText.setVisibility(View.GONE);
        // The URL is kept in the hidden urlText so the click listener's open-externally action can
        // read the page now loading.
        webView.binding.urlText.setText(url);
        webView.binding.retryButton.setVisibility(View.GONE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        int state = _MsnRadarMapWebView.sState;
        StringUtils.logWithPrefix("onPageFinished: ", url, "_MsnRadarMapWebView");
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError webResourceError) {
        super.onReceivedError(view, request, webResourceError);
        int state = _MsnRadarMapWebView.sState;
        _MsnRadarMapWebView webView = this.webView;
        String currentUrl = webView.getCurrentUrl();
        // An empty or null current URL ends error handling before anything is logged or shown.
        if (TextUtils.isEmpty(currentUrl)) {
            return;
        }
        Log.d("_MsnRadarMapWebView", "onReceivedError: request.getUrl()=" + request.getUrl());
        Log.d("_MsnRadarMapWebView", "onReceivedError: getCurrentUrl()=" + currentUrl);
        // Only failures of the main document are acted on. Errors for images, scripts or other
        // subresources are just logged.
        if (request.isForMainFrame()) {
            // If the failing page is not the default wind-map URL for this locationParam, that
            // default is loaded instead. When the default itself is current, the error layout and
            // retry button are shown rather than loading it again.
            if (!Objects.equals(currentUrl, "https://www.msn.com/en-us/weather/maps/wind/in-undefined?loc=" + webView.locationParam)) {
                webView.loadMapUrl("https://www.msn.com/en-us/weather/maps/wind/in-undefined?loc=" + webView.locationParam);
                Log.d("_MsnRadarMapWebView", "onReceivedError: load default url.");
                return;
            }
            webView.binding.errorLayout.setVisibility(View.VISIBLE);
            webView.binding.retryButton.setVisibility(View.VISIBLE);
            Weather8Application application = AppGlobals.application;
            Log.d("_MsnRadarMapWebView", "onReceivedError: show failed.");
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        int state = _MsnRadarMapWebView.sState;
        StringUtils.logWithPrefix("_MsnRadarMapWebView.shouldOverrideUrlLoading: ", url, "_MsnRadarMapWebView");
        if (url != null) {
            // A link containing any of these three substrings is consumed by returning true, so
            // the web view never navigates to it.
            if (url.contains("leafletjs.com") || url.contains("data-providers") || url.contains("/weather/forecast/")) {
                return true;
            }
            // A map URL without loc= would lose the location, so a link on either site is swapped
            // for that site's wind-map URL with locationParam appended. Returning true cancels the
            // original load. The .cn test runs first, and a URL matching neither site falls
            // through.
            if (!url.contains("loc=")) {
                if (url.contains("msn.cn")) {
                    this.webView.loadMapUrl("https://www.msn.cn/zh-cn/weather/maps/wind/in-undefined?loc=" + this.webView.locationParam);
                    return true;
                }
                if (url.contains("msn.com")) {
                    this.webView.loadMapUrl("https://www.msn.com/en-us/weather/maps/wind/in-undefined?loc=" + this.webView.locationParam);
                    return true;
                }
            }
        }
        // Everything else, including a null url, gets WebViewClient's default handling.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
