package fenvaro.lib.weather.ui_helper.scene_helper.radar_map;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import app.mutability.ObjectHolder;
import app.radar.map.MsnRadarClickListener;
import app.radar.map.MsnRadarWebViewClient;
import app.radar2.RadarWebChromeClient;
import app.radarview.RadarView;

import com.fenvaro.weather.base.application.BaseApplication;

import java.util.ArrayList;
import java.util.Locale;

import radar.LayerItem;

/**
 * MSN's weather map at the city (locationParam "lat,lon"), opened on the layer last chosen. The
 * page reports its layer buttons through the "android" bridge (layers); the layer dialog picks
 * one through layerListener.
 */
public class _MsnRadarMapWebView extends RadarView {
    public static int sState;
    public static final String PREFS = "_MsnRadarMapWebView";

    public final ArrayList<LayerItem> layers = new ArrayList<>();
    public final Object layerListener = new ObjectHolder(this);
    public String selectedLayer = lastLayer(getContext());
    public boolean isCelsius;
    public double latitude;
    public double longitude;
    /** The city's location; null until one is set. */
    public Object location;
    public String locationParam;

    public _MsnRadarMapWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding.webView.setWebViewClient(new MsnRadarWebViewClient(this));
        binding.webView.setWebChromeClient(new RadarWebChromeClient(this, 1));
        binding.webView.addJavascriptInterface(this, "android");
        binding.retryButton.setOnClickListener(new MsnRadarClickListener(this, 0));
        binding.sourceText.setText("https://www.msn.com/weather/maps");
    }

    /** Opens the map at the point on the remembered layer. */
    public final void setLocation(Object location, double latitude, double longitude) {
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationParam = String.format(Locale.US, "%.4f,%.4f", latitude, longitude);
        loadMapUrl("https://www.msn.com/en-us/weather/maps/" + selectedLayer + "/in-undefined?loc=" + locationParam);
    }

    /** Called by the page for each layer button. */
    @JavascriptInterface
    public void submitLayers(int index, String name, String type, String background, boolean selected) {
        synchronized (layers) {
            for (int i = layers.size() - 1; i >= 0; i--) {
                if (layers.get(i).index == index) {
                    layers.remove(i);
                }
            }
            layers.add(new LayerItem(type, index, name));
        }
        if (selected) {
            selectedLayer = type;
        }
    }

    public static void rememberLayer(String layer) {
        SharedPreferences prefs = BaseApplication.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putString("layer", layer).apply();
    }

    public static String lastLayer(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("layer", "radar");
    }
}
