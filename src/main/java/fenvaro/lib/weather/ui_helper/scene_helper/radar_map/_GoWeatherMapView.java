package fenvaro.lib.weather.ui_helper.scene_helper.radar_map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.radar.map.MapLongClickListener;
import app.radar.map.MapRefreshTask;
import app.radarview.RadarView;

/**
 * A weather map of one layer at a time (temperature, wind, rain, snow, clouds, pressure,
 * humidity), from Windy's embeddable map. state 2 is loading, 3 loaded; active shows the layer
 * menu. A long press reloads.
 */
public class _GoWeatherMapView extends RadarView {
    public static int sState;
    public boolean active;
    public int state;
    public String layer = "temp-layout";
    public double latitude = 35.68d;
    public double longitude = 139.69d;

    public _GoWeatherMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(new MapLongClickListener(this));
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                post(new MapRefreshTask(_GoWeatherMapView.this, 2));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                post(new MapRefreshTask(_GoWeatherMapView.this, 1));
            }
        });
    }

    /** Shows the layer of a menu entry ("temp-layout", "wind-layout", ...). */
    public static void switchLayer(_GoWeatherMapView view, String layer) {
        view.layer = layer;
        view.refresh();
    }

    public final void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        refresh();
    }

    public final void refresh() {
        loadMapUrl("https://embed.windy.com/embed2.html?lat=" + latitude + "&lon=" + longitude
                + "&zoom=5&level=surface&overlay=" + overlayOf(layer) + "&menu=&message=true&marker=true");
    }

    public static String overlayOf(String layer) {
        switch (layer) {
            case "wind-layout":
                return "wind";
            case "rain-layout":
                return "rain";
            case "snow-layout":
                return "snowAccu";
            case "clouds-layout":
                return "clouds";
            case "pressure-layout":
                return "pressure";
            case "humidity-layout":
                return "rh";
            default:
                return "temp";
        }
    }

    /** Shows the loading layer while state is 2 and the layer menu while active. */
    public final void updateViews() {
        binding.loadingLayout.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        binding.loadedView.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        binding.menuContentLayout.setVisibility(active ? View.VISIBLE : View.GONE);
    }
}
