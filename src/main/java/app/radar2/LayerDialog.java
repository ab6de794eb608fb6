/*
 * A single-choice dialog of map layers. onCreateDialog lists the titles in the order of layers and
 * checks the entry whose key matches the current layer. A tap hands that LayerItem to choose,
 * which routes it by the kind of layerListener. layers and the selection fields must be filled
 * before the dialog is shown.
 */
package app.radar2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.layers.LayerManager;
import app.settings.DispatchAdapter;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView;

import java.util.ArrayList;

import radar.LayerItem;
import radar.OnLayerClickListener;

/**
 * Lets the user pick a map layer from layers; the current one (selectedLayer, or for the radar page
 * selection) is checked. The choice goes to layerListener, or for the radar page to
 * LayerManager's selection.
 */
public final class LayerDialog extends DialogFragment {
    public final ArrayList<LayerItem> layers = new ArrayList<>();
    public String selectedLayer;
    public String selection;
    public Object layerListener;
    public DispatchAdapter weatherData;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] titles = new String[layers.size()];
        // -1 leaves nothing checked, as happens when both selectedLayer and selection are null or
        // no key matches.
        int checked = -1;
        String current = selectedLayer != null ? selectedLayer : selection;
        for (int i = 0; i < layers.size(); i++) {
            titles[i] = layers.get(i).title;
            if (layers.get(i).key.equals(current)) {
                checked = i;
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(titles, checked, (dialog, which) -> {
                    // which indexes layers directly because titles were built in the same order,
                    // and choose runs before the dialog is dismissed.
                    choose(layers.get(which));
                    dialog.dismiss();
                })
                .create();
    }

    public void choose(LayerItem layer) {
        if (layerListener instanceof OnLayerClickListener) {
            ((OnLayerClickListener) layerListener).onLayerClick(layer);
        } else if (layerListener instanceof DispatchAdapter
                && ((DispatchAdapter) layerListener).target instanceof _WindyRadarMapWebView) {
            _WindyRadarMapWebView map = (_WindyRadarMapWebView) ((DispatchAdapter) layerListener).target;
            // For a Windy map the key is stored first. The script then clicks the nav entry at
            // layer.index inside the first element of class overlay-thumbnails, so index must
            // follow the page's own order of thumbnails.
            map.x = layer.key;
            _WindyRadarMapWebView.u(map.x);
            map.h("javascript:(function() {var layers = document.getElementsByClassName('overlay-thumbnails')[0]"
                    + ".getElementsByTagName('nav');layers[" + layer.index + "].click();})();");
        } else {
            // Otherwise the choice is stored in LayerManager; a detached fragment, or a screen
            // with no _RadarWebView under that id, just skips the refresh.
            LayerManager.setSelection(layer.key);
            // The radar page shows the chosen layer at once (its own polling stops once loaded).
            View map = getActivity() == null ? null : getActivity().findViewById(R.id.base_view_radar_map_MapView);
            if (map instanceof _RadarWebView) {
                ((_RadarWebView) map).layerManager.refresh();
            }
        }
    }
}
