/*
 * Runnable bound to a radar web view whose type picks the job: 0 reloads the view, 1 refreshes the
 * layers and reposts itself every 200 ms until its callbacks are removed, and any other value
 * reapplies the current frame index.
 */
package app.radar2;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

public final class RadarRunnable implements Runnable {
    public final _RadarWebView view;
    public final int type;

    public RadarRunnable(_RadarWebView _radarwebview, int i) {
        this.type = i;
        this.view = _radarwebview;
    }

    @Override // java.lang.Runnable
    public final void run() {
        _RadarWebView _radarwebview = this.view;
        switch (this.type) {
            case 0:
                _radarwebview.reload();
                return;
            case 1:
                // 每 200ms 刷新一次图层
                _radarwebview.layerManager.refresh();
                _radarwebview.postDelayed(this, 200);
                return;
            default:
                _radarwebview.setFrame(_radarwebview.frameIndex);
                return;
        }
    }
}
