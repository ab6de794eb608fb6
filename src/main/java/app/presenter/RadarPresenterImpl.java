package app.presenter;

import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;

import app.lifecycle.MapLifecycleHelper;
import app.radar2.RadarPage;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

/**
 * Keeps a radar page's web view in step with the screen: paused and resumed with it, its pending
 * timers dropped and the view freed when the screen goes. The byte constructor is the full page's.
 */
public final class RadarPresenterImpl extends MapLifecycleHelper {
    public final RadarPage page;
    public final boolean fullPage;

    public RadarPresenterImpl(RadarPage page) {
        this.page = page;
        this.fullPage = false;
    }

    public RadarPresenterImpl(RadarPage page, byte unused) {
        this.page = page;
        this.fullPage = true;
    }

    public _RadarWebView radarView() {
        return page.binding == null ? null
                : (_RadarWebView) page.binding.getRoot().findViewById(R.id.base_view_radar_map_MapView);
    }

    @Override
    public void onEvent(Lifecycle.Event event) {
        _RadarWebView view = radarView();
        if (view == null) {
            return;
        }
        WebView webView = view.getWebView();
        switch (event) {
            case ON_RESUME:
                webView.onResume();
                break;
            case ON_PAUSE:
                webView.onPause();
                break;
            case ON_DESTROY:
                view.removeCallbacks(view.timeoutRunnable);
                view.removeCallbacks(view.refreshRunnable);
                view.destroyWebView();
                break;
            default:
                break;
        }
    }
}
