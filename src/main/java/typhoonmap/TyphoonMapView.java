package typhoonmap;

import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.web.CustomWebView;
import app.ui.web.OnLoadResultListener;

/**
 * The JMA typhoon map around a point: rangeWidth is its longitude, rangeHeight its latitude;
 * refresh() (re)loads it. A failed load is told to the result listener.
 */
public final class TyphoonMapView extends CustomWebView {
    public final int mode;
    public double rangeWidth = 140.0d;
    public double rangeHeight = 38.0d;

    public TyphoonMapView(Context context, int mode) {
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

    public final void refresh() {
        loadUrl("https://www.jma.go.jp/bosai/map.html#" + (mode == 1 ? 5 : 4) + "/" + rangeHeight + "/" + rangeWidth
                + "/&contents=typhoon");
    }

    /** Takes the listener when it is an OnLoadResultListener. */
    public final void setIOnLoadResultListener(Object listener) {
        if (listener instanceof OnLoadResultListener) {
            setIOnLoadResultListener((OnLoadResultListener) listener);
        }
    }
}
