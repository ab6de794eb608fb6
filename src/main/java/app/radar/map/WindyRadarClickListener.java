/*
 * Click dispatch for the buttons of a _WindyRadarMapWebView, chosen by the action id fixed at
 * construction. A click reloads, opens the layer dialog, toggles full screen, opens the current
 * URL in another app, or closes the view. Every branch returns early when AppGlobals.isFastClick()
 * reports true. Several ids share an action: 0 and 1 both reload, and 3 and 4 both toggle full
 * screen.
 */
package app.radar.map;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView;

import app.radar2.LayerDialog;
import common.AppGlobals;

import java.util.Collections;

public final class WindyRadarClickListener implements View.OnClickListener {
    public final int actionId;
    public final _WindyRadarMapWebView webView;

    public WindyRadarClickListener(_WindyRadarMapWebView webView, int actionId) {
        this.actionId = actionId;
        this.webView = webView;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                if (AppGlobals.isFastClick()) {
                    return;
                }
                this.webView.reload();
                return;
            case 1:
                if (AppGlobals.isFastClick()) {
                    return;
                }
                this.webView.reload();
                return;
            case 2: {
                if (AppGlobals.isFastClick()) {
                    return;
                }
                _WindyRadarMapWebView webView = this.webView;
                int state = _WindyRadarMapWebView.sState;
                LayerDialog layerDialog = new LayerDialog();
                // The sort and copy run under the lock on webView.layers, so code that also locks
                // this list cannot change it mid-copy. The sort is in place, and the dialog
                // receives the same layers, selection and listener as the web view. It uses the
                // same fragment tag as the MSN listener.
                synchronized (webView.layers) {
                    Collections.sort(webView.layers, new androidx.coordinatorlayout.widget.i_2(12));
                    layerDialog.layers.addAll(webView.layers);
                    layerDialog.selectedLayer = webView.selectedLayer;
                    layerDialog.layerListener = webView.layerListener;
                }
                // Requires the web view's context to be an AppCompatActivity; otherwise the cast
                // throws ClassCastException.
                layerDialog.show(((AppCompatActivity) webView.getContext()).getSupportFragmentManager(), "_RadarWebViewLayerDialog");
                return;
            }
            case 3: {
                if (AppGlobals.isFastClick()) {
                    return;
                }
                int state = _WindyRadarMapWebView.sState;
                this.webView.toggleFullScreen();
                return;
            }
            case 4: {
                if (AppGlobals.isFastClick()) {
                    return;
                }
                int state = _WindyRadarMapWebView.sState;
                this.webView.toggleFullScreen();
                return;
            }
            case 5: {
                if (AppGlobals.isFastClick()) {
                    return;
                }
                _WindyRadarMapWebView webView = this.webView;
                // Reads the URL text the web view client wrote on the last page start and passes
                // it to ACTION_VIEW unchanged.
                webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webView.binding.urlText.getText().toString())));
                return;
            }
            // Ids 6 and above, and negative ids, all close the web view.
            default:
                if (AppGlobals.isFastClick()) {
                    return;
                }
                this.webView.close();
                return;
        }
    }
}
