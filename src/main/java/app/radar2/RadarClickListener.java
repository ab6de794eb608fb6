/*
 * Click handler for the radar web view's controls, with the action picked by the type given at
 * construction. Every branch first asks AppGlobals.isFastClick and does nothing when it returns
 * true, so rapid repeat taps are dropped. The branches close the view, open detail, show the radar
 * or layer dialog on the host activity's fragment manager, reload, open the source text as a link,
 * or select a layer by number.
 */
package app.radar2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

import app.layers.LayerManager;

import app.settings.DispatchAdapter;
import common.AppGlobals;

import java.util.ArrayList;
import java.util.Collections;

public final class RadarClickListener implements View.OnClickListener {
    public final _RadarWebView view;
    /**
     * Values: 0 close, 1 and 2 open detail, 3 radar dialog, 4 layer dialog, 5 reload, 6 open
     * source link, 7 and 8 select layers 1 and 2; any other value selects layer 3.
     */
    public final int type;

    public RadarClickListener(_RadarWebView _radarwebview, int i) {
        this.type = i;
        this.view = _radarwebview;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                if (!AppGlobals.isFastClick()) {
                    this.view.close();
                    return;
                }
                return;
            case 1:
                if (!AppGlobals.isFastClick()) {
                    this.view.openDetail();
                    return;
                }
                return;
            case 2:
                if (!AppGlobals.isFastClick()) {
                    this.view.openDetail();
                    return;
                }
                return;
            case 3:
                if (!AppGlobals.isFastClick()) {
                    // The dialog receives the current selection, a back reference to this view and
                    // the radar list before show is called.
                    RadarDialog radarDialog = new RadarDialog();
                    _RadarWebView _radarwebview = this.view;
                    radarDialog.selectedRadar = _radarwebview.selectedRadar;
                    radarDialog.radarView = _radarwebview;
                    radarDialog.radarList = _RadarWebView.getRadarList(_radarwebview);
                    // The cast requires the view's context to be an AppCompatActivity, or a
                    // ClassCastException is thrown.
                    radarDialog.show(((AppCompatActivity) _radarwebview.getContext()).getSupportFragmentManager(), "_RadarWebViewRadarDialog");
                    return;
                }
                return;
            case 4:
                if (!AppGlobals.isFastClick()) {
                    LayerManager layerManager = this.view.layerManager;
                    LayerDialog layerDialog = new LayerDialog();
                    // Holding the layer list's lock keeps the in-place sort and the copy into the
                    // dialog's own list from interleaving with other code that locks the same
                    // list.
                    synchronized ((ArrayList) layerManager.layers) {
                        Collections.sort((ArrayList) layerManager.layers, new androidx.coordinatorlayout.widget.i_2(10));
                        layerDialog.layers.addAll((ArrayList) layerManager.layers);
                        layerDialog.selection = LayerManager.getSelection();
                        layerDialog.weatherData = (DispatchAdapter) layerManager.weatherData;
                    }
                    // Here the fragment manager comes from the layer manager's owner, cast to
                    // _RadarWebView, not from this.view.
                    layerDialog.show(((AppCompatActivity) ((_RadarWebView) layerManager.owner).getContext()).getSupportFragmentManager(), "_RadarWebViewLayerDialog");
                    return;
                }
                return;
            case 5:
                if (!AppGlobals.isFastClick()) {
                    this.view.reload();
                    return;
                }
                return;
            case 6:
                if (!AppGlobals.isFastClick()) {
                    _RadarWebView _radarwebview2 = this.view;
                    // The source label's text is parsed as a URI and sent with ACTION_VIEW;
                    // startActivity throws if no activity handles it.
                    Uri parse = Uri.parse(((AppCompatTextView) _radarwebview2.binding.sourceText).getText().toString());
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    _radarwebview2.getContext().startActivity(intent);
                    return;
                }
                return;
            case 7:
                if (!AppGlobals.isFastClick()) {
                    this.view.layerManager.select(1);
                    return;
                }
                return;
            case 8:
                if (!AppGlobals.isFastClick()) {
                    this.view.layerManager.select(2);
                    return;
                }
                return;
            default:
                if (!AppGlobals.isFastClick()) {
                    this.view.layerManager.select(3);
                    return;
                }
                return;
        }
    }
}
