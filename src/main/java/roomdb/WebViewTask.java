package roomdb;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

/**
 * The radar view's pending reload after its source changed: run, it loads the radar page again
 * for the chosen source, once, and only while the view is still attached.
 */
public final class WebViewTask implements Runnable {
    public final _RadarWebView view;
    public boolean done;

    public WebViewTask(_RadarWebView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (done || !view.isAttachedToWindow()) {
            return;
        }
        done = true;
        view.refreshRadar();
    }
}
