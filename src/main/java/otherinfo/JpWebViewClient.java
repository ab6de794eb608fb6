package otherinfo;

import android.view.View;
import android.view.ViewParent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenvaro.jpweatherinfo.japan.other.CpJpOtherWeatherInfoPage;

/**
 * Keeps the JMA pages inside the web view; once a page has loaded, the page's progress bar goes,
 * and a failed main-frame load is reported to the web view's result listener.
 */
public final class JpWebViewClient extends WebViewClient {
    public final JpWeatherWebView webView;

    public JpWebViewClient(JpWeatherWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        for (ViewParent parent = webView.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof CpJpOtherWeatherInfoPage) {
                ((CpJpOtherWeatherInfoPage) parent).binding.secondView.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame() && webView.getIOnResult() != null) {
            webView.getIOnResult().onLoadFailed();
        }
    }
}
