/*
 * Dispatches clicks for the buttons of a _MsnRadarMapWebView by an action code fixed at
 * construction. The actions are reload, pick a layer, fly back to the stored location, toggle full
 * screen, open the current URL in another app, and close. Each branch does nothing when
 * AppGlobals.isFastClick() returns true. The layer branch copies the web view's layer list,
 * selected layer and listener into a new LayerDialog. The location branch runs a script on the
 * loaded page.
 */
package app.radar.map;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._MsnRadarMapWebView;

import app.radar2.LayerDialog;
import common.AppGlobals;

import java.util.Collections;

public final class MsnRadarClickListener implements View.OnClickListener {

    public final int action;
    public final _MsnRadarMapWebView webView;

    public MsnRadarClickListener(_MsnRadarMapWebView webView, int action) {
        this.action = action;
        this.webView = webView;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                if (!AppGlobals.isFastClick()) {
                    this.webView.reload();
                    return;
                }
                return;
            case 1:
                if (!AppGlobals.isFastClick()) {
                    _MsnRadarMapWebView webView = this.webView;
                    int state = _MsnRadarMapWebView.sState;
                    LayerDialog layerDialog = new LayerDialog();
                    // Sorting and copying happen under the lock on webView.layers, so other code
                    // that also locks this list cannot change it mid-copy. The sort is in place,
                    // so the web view's own list order changes too.
                    synchronized (webView.layers) {
                        Collections.sort(webView.layers, new androidx.coordinatorlayout.widget.i_2(11));
                        // The dialog gets the same layer objects, not copies, plus the current
                        // selection and the listener that will receive the user's choice.
                        layerDialog.layers.addAll(webView.layers);
                        layerDialog.selectedLayer = webView.selectedLayer;
                        layerDialog.layerListener = webView.layerListener;
                    }
                    // The cast requires the web view's context to be an AppCompatActivity; any
                    // other context throws ClassCastException here.
                    layerDialog.show(((AppCompatActivity) webView.getContext()).getSupportFragmentManager(), "_RadarWebViewLayerDialog");
                    return;
                }
                return;
            case 2:
                if (!AppGlobals.isFastClick()) {
                    _MsnRadarMapWebView webView = this.webView;
                    // Nothing happens until a location has been stored on the web view.
                    if (webView.location != null) {
                        // Builds a javascript: URL that calls flyToLocation on the page's map and
                        // then retrieveCurTime. For example, latitude 12.5 and longitude 77.25
                        // give flyToLocation([12.5,77.25],false,true,null).
                        StringBuilder sb = new StringBuilder("javascript:(function(){");
                        sb.append(" this.map.weatherMap.flyToLocation([");
                        sb.append(webView.latitude);
                        sb.append(",");
                        sb.append(webView.longitude);
                        sb.append("],false,true,null);this.map.weatherMap.props.handlers.retrieveCurTime();})();");
                        webView.evaluateScript(sb.toString());
                        return;
                    }
                    return;
                }
                return;
            case 3:
                if (!AppGlobals.isFastClick()) {
                    int state = _MsnRadarMapWebView.sState;
                    this.webView.toggleFullScreen();
                    return;
                }
                return;
            case 4:
                if (!AppGlobals.isFastClick()) {
                    _MsnRadarMapWebView webView = this.webView;
                    // urlText is the field the web view client fills on each page start, so this
                    // opens the page most recently started, parsed exactly as stored.
                    webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webView.binding.urlText.getText().toString())));
                    return;
                }
                return;
            case 5:
                if (!AppGlobals.isFastClick()) {
                    this.webView.close();
                    return;
                }
                return;
            // Codes above 5, or negative codes, reload like code 0.
            default:
                if (!AppGlobals.isFastClick()) {
                    this.webView.reload();
                    return;
                }
                return;
        }
    }
}
