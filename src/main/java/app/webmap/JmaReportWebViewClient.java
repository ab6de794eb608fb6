/*
 * Drives the loading UI of a _JmaReportWebView and redirects its links. Page start hides the
 * refresh icon and shows the loading layout, and page finish reverses both. Every non-null URL the
 * page navigates to opens through an ACTION_VIEW intent in another activity rather than inside
 * this WebView.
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

import fenvaro.lib.weather.ui_helper.scene_helper.jma._JmaReportWebView;

import util.StringUtils;

public final class JmaReportWebViewClient extends WebViewClient {
    public final _JmaReportWebView webView;

    public JmaReportWebViewClient(_JmaReportWebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        final int stable = _JmaReportWebView.stable;

        StringUtils.log("onPageFinished: ", url, "_JmaReportWebView");
        // Once the page finishes, refresh becomes available again and the loading layout goes
        // away.
        AppCompatImageView webRefresh = this.webView.binding.webRefresh;
        webRefresh.setVisibility(View.VISIBLE);
        ConstraintLayout loadingLayout = this.webView.binding.loadingLayout;
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        final int stable = _JmaReportWebView.stable;

        StringUtils.log("onPageStarted: ", url, "_JmaReportWebView");
        AppCompatImageView webRefresh = this.webView.binding.webRefresh;
        // Hiding refresh during a load keeps a second load from starting over the first.
        webRefresh.setVisibility(View.GONE);
        ConstraintLayout loadingLayout = this.webView.binding.loadingLayout;
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        final int stable = _JmaReportWebView.stable;

        StringUtils.log("_JmaReportWebView.shouldOverrideUrlLoading: ", url, "_JmaReportWebView");
        // Returning true after starting the activity tells the WebView not to load the URL. A URI
        // with no handling activity makes startActivity throw ActivityNotFoundException.
        if (url != null) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            this.webView.getContext().startActivity(intent);
            return true;
        } else {
            // Only a null URL reaches the default handling.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
