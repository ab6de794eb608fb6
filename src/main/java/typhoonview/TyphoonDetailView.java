package typhoonview;

import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.web.CustomWebView;
import app.ui.web.OnLoadResultListener;

/**
 * A web view showing one weather service's typhoon page (pageUrl); load() opens it, release()
 * frees the web view. A failed load is told to the result listener.
 */
public abstract class TyphoonDetailView extends CustomWebView {
    public final int mode;

    public TyphoonDetailView(Context context, int mode) {
        super(context);
        this.mode = mode;
        setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame() && getIOnResult() != null) {
                    getIOnResult().onLoadFailed();
                }
            }
        });
    }

    public abstract String pageUrl();

    public final void load() {
        loadUrl(pageUrl());
    }

    public final void release() {
        destroyWebView();
    }

    /** Takes the listener when it is an OnLoadResultListener. */
    public final void setIOnLoadResultListener(Object listener) {
        if (listener instanceof OnLoadResultListener) {
            setIOnLoadResultListener((OnLoadResultListener) listener);
        }
    }
}
