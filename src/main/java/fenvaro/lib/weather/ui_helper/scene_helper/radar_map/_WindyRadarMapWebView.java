/*
 * Loads Windy's map at a point on the layer key x, which is read from preferences when the view is
 * made. The layers the page reports are kept in layers under a lock, because JavaScript bridge
 * calls arrive off the main thread. u stores a layer for the next view, not this one. setLocation
 * arms timeoutRunnable 10 s after each load.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar_map;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import app.radar.map.UiTask;
import app.radar.map.WindyRadarClickListener;
import app.radar.map.WindyRadarWebViewClient;
import app.radar2.RadarWebChromeClient;
import app.radarview.RadarView;
import app.settings.DispatchAdapter;

import com.fenvaro.weather.base.application.BaseApplication;

import java.util.ArrayList;

import radar.LayerItem;

/**
 * Windy's map at the city, on the layer last chosen (x). The page reports its layers through the
 * "android" bridge; progressRunnable and timeoutRunnable show the content once loading has gone
 * on long enough.
 */
public class _WindyRadarMapWebView extends RadarView {
    public static int sState;
    public static final String PREFS = "_WindyRadarMapWebView";

    public final ArrayList<LayerItem> layers = new ArrayList<>();
    public final Object layerListener = new DispatchAdapter(this, 10);
    public String selectedLayer;
    /** Key of the chosen layer. */
    public String x = BaseApplication.instance == null ? "radar"
            : BaseApplication.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("layer", "radar");
    public boolean particlesShown;
    public double latitude;
    public double longitude;
    public final Runnable progressRunnable = new UiTask(this, 0);
    public final Runnable timeoutRunnable = new UiTask(this, 0);

    public _WindyRadarMapWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initializers have run by now, so x already holds the remembered key.
        selectedLayer = x;
        binding.webView.setWebViewClient(new WindyRadarWebViewClient(this));
        binding.webView.setWebChromeClient(new RadarWebChromeClient(this, 2));
        binding.webView.addJavascriptInterface(this, "android");
        binding.retryButton.setOnClickListener(new WindyRadarClickListener(this, 0));
        binding.sourceText.setText("https://www.windy.com");
    }

    public final void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        // For example, key "radar" at 35.68, 139.69 loads windy.com/?radar,35.68,139.69,6.
        loadMapUrl("https://www.windy.com/?" + x + "," + latitude + "," + longitude + ",6");
        postDelayed(timeoutRunnable, 10000);
    }

    public final boolean isParticlesShown() {
        return particlesShown;
    }

    /** Runs a script in the page. */
    public final void h(String script) {
        evaluateScript(script);
    }

    /** Remembers the chosen layer for the next map. */
    public static void u(String layer) {
        // Unlike x's initializer, this reads BaseApplication.instance with no null check, so the
        // application object must exist when it is called.
        SharedPreferences prefs = BaseApplication.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putString("layer", layer).apply();
    }

    /** Called by the page for each layer. */
    @JavascriptInterface
    public void submitLayers(int index, String title, String background, boolean selected) {
        synchronized (layers) {
            // Walks backward so removals don't shift entries not yet checked. Earlier reports of
            // this index are dropped and the new one goes to the end, so [0, 1] followed by index
            // 0 again gives [1, 0].
            for (int i = layers.size() - 1; i >= 0; i--) {
                if (layers.get(i).index == index) {
                    layers.remove(i);
                }
            }
            // The title serves as both the key and the shown name.
            layers.add(new LayerItem(title, index, title));
        }
        // Set outside the lock; the last selected report wins.
        if (selected) {
            selectedLayer = title;
        }
    }
}
