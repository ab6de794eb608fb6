package app.layers;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

import java.util.ArrayList;

import radar.LayerItem;

/**
 * The layers of the radar view (radar, temperature, precipitation, wind) and the one chosen, which
 * is shared by every radar view: refresh() shows a newly chosen layer on the owner.
 */
public final class LayerManager {
    public static final String[] KEYS = {"radar", "temp", "rain", "wind"};
    private static String selection = KEYS[0];

    public final Object owner;
    public final Object layers = new ArrayList<LayerItem>();
    public Object weatherData;
    /** The layer shown on the owner now. */
    public String shown;

    public LayerManager(_RadarWebView owner) {
        this.owner = owner;
        ArrayList<LayerItem> list = (ArrayList<LayerItem>) layers;
        String[] titles = {"Radar", "Temperature", "Precipitation", "Wind"};
        for (int i = 0; i < KEYS.length; i++) {
            list.add(new LayerItem(KEYS[i], i, titles[i]));
        }
    }

    public static String getSelection() {
        return selection;
    }

    public static void setSelection(String key) {
        selection = key;
    }

    /** Chooses the layer at index and shows it. */
    public final void select(int index) {
        selection = KEYS[index];
        refresh();
    }

    public final void refresh() {
        if (!selection.equals(shown)) {
            shown = selection;
            for (int i = 0; i < KEYS.length; i++) {
                if (KEYS[i].equals(selection)) {
                    ((_RadarWebView) owner).w(i);
                }
            }
        }
    }
}
