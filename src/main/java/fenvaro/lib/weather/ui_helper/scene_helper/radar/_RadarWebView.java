/*
 * Builds a radar page URL for the city behind weatherData, loads it and arms a 10 s timeout each
 * time. The source comes from the static optionId, which every instance shares, and the Windy
 * overlay comes from layer. setWeatherData and w store their value and reload at once, while
 * setOptionId only changes the source used by the next refreshRadar.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import app.layers.LayerManager;
import app.radar2.RadarClickListener;
import app.radar2.RadarRunnable;
import app.radar2.RadarWebChromeClient;
import app.radarview.RadarView;
import app.settings.DispatchAdapter;

import com.fenvaro.weather8.ui.activity.RadarWeatherActivity;

import fenvaro.lib.weather.weather_data.WeatherData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The radar of a city from the chosen source (option): Windy's embeddable map on the chosen layer
 * (radar, temperature, precipitation, wind) or RainViewer's radar. While loading, the layer is
 * re-applied every 200 ms; a page that has not loaded in 10 s is loaded again.
 */
public class _RadarWebView extends RadarView {
    /**
     * A source's position in this list is its option id: 0 Windy, 1 RainViewer.
     */
    public static final List<String> RADARS = Arrays.asList("Windy", "RainViewer");
    /**
     * Static, so a source chosen in one view carries over to every view made later.
     */
    private static int optionId;

    public final LayerManager layerManager = new LayerManager(this);
    public final RadarRunnable timeoutRunnable = new RadarRunnable(this, 0);
    public final RadarRunnable refreshRunnable = new RadarRunnable(this, 1);
    public int frameIndex;
    /**
     * Read once at construction from the current optionId.
     */
    public String selectedRadar = RADARS.get(optionId);
    public Object pendingTask;
    public DispatchAdapter weatherData;
    /** Layer shown (0 radar, 1 temperature, 2 precipitation, 3 wind). */
    public int layer;

    public _RadarWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding.webView.setWebChromeClient(new RadarWebChromeClient(this, 0));
        binding.retryButton.setOnClickListener(new RadarClickListener(this, 5));
        binding.loadedView.setOnClickListener(new RadarClickListener(this, 4));
        binding.sourceText.setOnClickListener(new RadarClickListener(this, 6));
        binding.webRefresh.setOnClickListener(new RadarClickListener(this, 5));
        binding.fullscreenButton.setOnClickListener(new RadarClickListener(this, 1));
        binding.radarButton.setVisibility(VISIBLE);
        binding.radarButton.setOnClickListener(new RadarClickListener(this, 3));
    }

    /**
     * Returns a fresh copy, so callers can change the list without touching RADARS.
     */
    public static List<String> getRadarList(_RadarWebView view) {
        return new ArrayList<>(RADARS);
    }

    public static int getOptionId(_RadarWebView view) {
        return optionId;
    }

    /**
     * id must be 0 or 1, since RADARS.get throws otherwise; the page is not reloaded here.
     */
    public static void setOptionId(_RadarWebView view, int id) {
        optionId = id;
        view.selectedRadar = RADARS.get(id);
    }

    /** Shows the city of this data handle (target: its WeatherData). */
    public final void setWeatherData(DispatchAdapter weatherData) {
        this.weatherData = weatherData;
        layerManager.weatherData = weatherData;
        refreshRadar();
    }

    /** Shows a layer: 0 radar, 1 temperature, 2 precipitation, 3 wind. */
    public final void w(int layer) {
        this.layer = layer;
        refreshRadar();
    }

    public final void refreshRadar() {
        // Without a city there is nothing to centre on, so nothing loads and no timeout is armed.
        if (weatherData == null || weatherData.target == null) {
            return;
        }
        WeatherData data = (WeatherData) weatherData.target;
        double lat = data.cityInfo.latitude;
        double lon = data.cityInfo.longitude;
        String url;
        // Only option 1 uses RainViewer; every other value uses Windy, where layer must be a valid
        // index into LayerManager.KEYS.
        if (optionId == 1) {
            url = "https://www.rainviewer.com/map.html?loc=" + lat + "," + lon + ",6&oFa=0&oC=1&oU=0&oCS=1&oF=0&oAP=1&c=3&o=83&lm=1&layer=radar&sm=1&sn=1";
            binding.sourceText.setText("https://www.rainviewer.com");
        } else {
            url = "https://embed.windy.com/embed2.html?lat=" + lat + "&lon=" + lon + "&zoom=6&level=surface&overlay="
                    + LayerManager.KEYS[layer] + "&menu=&message=true&marker=true";
            binding.sourceText.setText("https://www.windy.com");
        }
        loadMapUrl(url);
        // Removing first keeps a single pending timeout, so repeated refreshes restart the 10 s
        // count instead of stacking timeouts.
        removeCallbacks(timeoutRunnable);
        postDelayed(timeoutRunnable, 10000);
    }

    /** Moves the page's time line to a frame of the radar animation. */
    public final void setFrame(int frameIndex) {
        this.frameIndex = frameIndex;
        // The script checks for window.setFrame first, so a page without it ignores the call.
        evaluateScript("javascript:(function(){if(window.setFrame){window.setFrame(" + frameIndex + ");}})();");
    }

    /** Opens the radar screen of this city. */
    public final void openDetail() {
        if (weatherData == null || weatherData.target == null) {
            return;
        }
        Intent intent = new Intent(getContext(), RadarWeatherActivity.class);
        // The receiving screen finds the city by this id.
        intent.putExtra("city_id", ((WeatherData) weatherData.target).cityInfo.id);
        getContext().startActivity(intent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops both runnables so neither runs on a view that has left the window.
        removeCallbacks(timeoutRunnable);
        removeCallbacks(refreshRunnable);
    }
}
