package app.radarview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Base of the web maps (radar pages of several sources, JMA maps): a web view with its loading,
 * error and source views (binding). sState is the state shared by every map of a kind.
 */
public class RadarView extends FrameLayout {
    public final RadarViewBinding binding;
    /** Runs the periodic refreshes of the map. */
    public final Handler refreshHandler = new Handler(Looper.getMainLooper());
    /** The URL last asked for. */
    public String currentUrl;
    /** Size and parent before toggleFullScreen enlarged the view. */
    public ViewGroup.LayoutParams normalParams;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = new RadarViewBinding(this);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    public final WebView getWebView() {
        return binding.webView;
    }

    public final String getCurrentUrl() {
        return binding.webView.getUrl() != null ? binding.webView.getUrl() : currentUrl;
    }

    public void loadMapUrl(String url) {
        currentUrl = url;
        binding.errorLayout.setVisibility(View.GONE);
        binding.webView.loadUrl(url);
    }

    /** Runs a "javascript:" URL or a plain script in the page. */
    public final void evaluateScript(String script) {
        String code = script.startsWith("javascript:") ? script.substring("javascript:".length()) : script;
        binding.webView.evaluateJavascript(code, null);
    }

    public final void runJavascript(String script) {
        evaluateScript(script);
    }

    public void reload() {
        if (currentUrl != null) {
            loadMapUrl(currentUrl);
        } else {
            binding.webView.reload();
        }
    }

    /** Loads the map again. */
    public void refresh() {
        reload();
    }

    /** Leaves full screen, or else closes the screen the map is on. */
    public void close() {
        if (normalParams != null) {
            toggleFullScreen();
            return;
        }
        if (getContext() instanceof android.app.Activity) {
            ((android.app.Activity) getContext()).finish();
        }
    }

    /** Enlarges the map to its parent's full size, or back. */
    public final void toggleFullScreen() {
        if (normalParams == null) {
            ViewGroup.LayoutParams full = getLayoutParams();
            normalParams = new ViewGroup.LayoutParams(full.width, full.height);
            full.width = ViewGroup.LayoutParams.MATCH_PARENT;
            full.height = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(full);
        } else {
            ViewGroup.LayoutParams current = getLayoutParams();
            current.width = normalParams.width;
            current.height = normalParams.height;
            setLayoutParams(current);
            normalParams = null;
        }
    }

    public final void destroyWebView() {
        binding.webView.stopLoading();
        binding.webView.destroy();
    }
}
