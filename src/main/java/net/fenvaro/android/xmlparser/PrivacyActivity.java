/*
 * Builds its layout in code: a full-size web view, a centred progress bar above it, and a
 * full-size error text on top. A WebViewClient switches between these three as the page starts,
 * finishes or fails, and tapping the error text calls load() again. Back navigates the web history
 * before it leaves the screen.
 */
package net.fenvaro.android.xmlparser;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The maker's privacy policy screen: the page of the "privacy_url" extra in a web view, a
 * progress view while it loads and an error text that reloads it on a tap.
 */
public class PrivacyActivity extends AppCompatActivity {
    public static final int DEFAULT_STYLE = 0;

    public WebView webView;
    public View loadingView;
    public View errorView;
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the intent has no such extra, and load() checks for that before
        // calling loadUrl.
        url = getIntent().getStringExtra("privacy_url");
        FrameLayout root = new FrameLayout(this);
        webView = new WebView(this);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progress = new ProgressBar(this);
        loadingView = progress;
        root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView error = new TextView(this);
        error.setText("Network error. Tap to retry.");
        error.setGravity(Gravity.CENTER);
        error.setVisibility(View.GONE);
        error.setOnClickListener(v -> load());
        errorView = error;
        // Added last and sized to match the parent, the error text lies over the whole screen when
        // visible, so a tap anywhere retries.
        root.addView(error, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        // The client is set before the first load() so the first page's callbacks reach it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError err) {
                // Only a failure of the main page, or one that comes with no request, shows the
                // error view. Failed images or scripts inside the page leave it hidden.
                if (request == null || request.isForMainFrame()) {
                    loadingView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        });
        load();
    }

    public void load() {
        // Hiding the error view and showing the progress bar first means a retry looks the same as
        // the first load.
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // While the web view has history, back steps through its pages, and only at the first page
        // does it close the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
