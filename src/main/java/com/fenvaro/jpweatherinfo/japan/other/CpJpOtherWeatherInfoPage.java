/*
 * Shows Japan Meteorological Agency web pages inside an embedded web view. The constructor
 * inflates the layout and requires a web container and a progress bar. It then creates a
 * JpWeatherWebView, places it as the container's only child and registers a load-result listener
 * on it. loadMapPage shows the progress bar and picks a page from an integer key, inserting the
 * given coordinates where the page takes them.
 */
package com.fenvaro.jpweatherinfo.japan.other;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import app.binding.util.ReflectionUtils;
import app.bridge.MultiTask;
import app.weather.res.IdRes;
import app.weather.res.LayoutRes;
import ui.LayoutBinding;

import otherinfo.JpWebViewClient;
import otherinfo.JpWeatherWebView;

// 日本其他天气资讯信息
public class CpJpOtherWeatherInfoPage extends LinearLayout {

    public final LayoutBinding binding;
    public JpWeatherWebView webView;

    public CpJpOtherWeatherInfoPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated against this view for its parameters and then added explicitly.
        View rootView = LayoutInflater.from(getContext()).inflate(LayoutRes.base_cp_other_weather_info_page, this, false);
        addView(rootView);
        // 逐个查找必需的子视图,缺失时抛出异常
        int id = IdRes.div_webview_root;
        FrameLayout webViewRoot = (FrameLayout) ReflectionUtils.findViewByIdRecursive(id, rootView);
        if (webViewRoot != null) {
            id = IdRes.loading_progress;
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (progressBar != null) {
                binding = new LayoutBinding((ConstraintLayout) rootView, 23, webViewRoot, progressBar);
                // If creating or wiring the web view fails, the error is only printed. The page
                // still builds, with webView left null.
                try {
                    JpWeatherWebView newWebView = new JpWeatherWebView(getContext());
                    new Handler(Looper.getMainLooper());
                    newWebView.setWebViewClient(new JpWebViewClient(newWebView));
                    webView = newWebView;
                    ((FrameLayout) binding.firstView).removeAllViews();
                    ((FrameLayout) binding.firstView).addView(webView);
                    if (webView != null) {
                        // The load-result listener is attached only after the web view sits in the
                        // container.
                        webView.setIOnLoadResultListener(new MultiTask(this, 15));
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                return;
            }
        }
        // Reached only when one of the two lookups returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Takes lon before lat, but the map URLs put lat first. For example, key 1 with lon 139.7 and
     * lat 35.6 loads the volcano map at #4/35.6/139.7/.
     */
    public final void loadMapPage(int key, double lon, double lat) {
        // 显示进度条
        ((ContentLoadingProgressBar) binding.secondView).setVisibility(View.VISIBLE);
        if (webView == null)
            return;
        switch (key) {
            case 1:
                webView.loadUrl("https://www.jma.go.jp/bosai/map.html#4/" + lat + "/" + lon + "/&contents=volcano");
                break;
            case 2:
                webView.loadUrl("https://www.jma.go.jp/bosai/map.html#4/" + lat + "/" + lon + "/&elem=int&contents=earthquake_map");
                break;
            case 3:
                webView.loadUrl("https://www.jma.go.jp/bosai/map.html#4/" + lat + "/" + lon + "/&elem=ir&contents=himawari");
                break;
            case 4:
                webView.loadUrl("https://www.jma.go.jp/bosai/map.html#4/" + lat + "/" + lon + "/&contents=tidelevel");
                break;
            // Keys 20 and 22 hand the coordinates and a contents suffix to the web view's own map
            // loader.
            case 20:
                webView.loadMapContents(lon, lat, "&contents=forecast");
                break;
            // Key 21 and every unlisted key, such as 23, fall to the plain map load.
            case 21:
                webView.loadMap(lon, lat);
                break;
            case 22:
                webView.loadMapContents(lon, lat, "&elem=warn&contents=tsunami");
                break;
            // Key 24 uses a different hash format, lat:/lon:/zoom:5, instead of the #4/lat/lon map
            // path.
            case 24:
                webView.loadUrl("https://www.jma.go.jp/bosai/nowc/#lat:" + lat + "/lon:" + lon + "/zoom:5/colordepth:normal/elements:hrpns&slmcs");
                break;
            // Keys 25 and 26 ignore the coordinates.
            case 25:
                webView.loadUrl("https://www.jma.go.jp/bosai/weather_map/");
                break;
            case 26:
                webView.loadUrl("https://www.jma.go.jp/bosai/#pattern=default");
                break;
            default:
                webView.loadMap(lon, lat);
                break;
        }
    }
}
