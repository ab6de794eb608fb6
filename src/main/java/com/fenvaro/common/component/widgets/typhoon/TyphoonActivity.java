/*
 * Shows the tracks of the tropical cyclones in force on a map once two independent loads have both
 * finished. The map arrives through the getMapAsync callback, and the cyclone list is fetched on a
 * background thread and posted back through a main-looper handler. Each path stores its result in
 * a field (googleMap or typhoons) and then calls drawTracks, which returns early until both fields
 * are set. Whichever load finishes second therefore does the drawing, whatever order they finish
 * in. Both fields are only written on the main thread.
 */
package com.fenvaro.common.component.widgets.typhoon;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvaro.jpweatherinfo.bean.TcDetailRoot;
import com.fenvaro.jpweatherinfo.bean.TcTrack;
import com.fenvaro.jpweatherinfo.typhoon.info.TyphoonRepository;
import com.fenvaro.weather.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;
import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The typhoon screen: the tracks of the tropical cyclones in force (WMO feed) on a map, each ending
 * in a marker with the cyclone's name, centred on the location city (or the first city).
 */
public class TyphoonActivity extends AppCompatActivity {
    public _GmsMapView mapView;
    public GoogleMap googleMap;
    public TextView titleView;
    public List typhoons;
    /**
     * A single worker thread runs the network fetch off the main thread; onDestroy shuts it down.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Posts the fetched list back to the main thread, so typhoons and the map are only touched
     * there.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_typhoon_path_show);
        titleView = findViewById(R.id.title_view);
        titleView.setText(R.string.Wech_typhoon);
        findViewById(R.id.view_back).setOnClickListener(view -> finish());
        mapView = findViewById(R.id.base_google_map_GmsMapView);
        mapView.lifecycleHelper.attach(getLifecycle());
        // May run before or after the fetch completes, so it ends with drawTracks just as the
        // fetch path does.
        mapView.googleMapView.getMapAsync(map -> {
            googleMap = map;
            map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            map.getUiSettings().setZoomControlsEnabled(true);
            WeatherData city = WeatherDataManager.getLocationWeatherData();
            // With no location city the first saved city is used; if the saved list is empty too,
            // the camera keeps the map's default position.
            if (city == null && !WeatherDataManager.getWeatherDataList().isEmpty()) {
                city = WeatherDataManager.getWeatherDataList().get(0);
            }
            if (city != null) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(city.cityInfo.latitude, city.cityInfo.longitude), 4f));
            }
            drawTracks();
        });
        executor.execute(() -> {
            // Runs on the executor thread; the result may be null, which drawTracks treats as not
            // loaded yet.
            List list = TyphoonRepository.fetchTyphoonList(getApplicationContext());
            handler.post(() -> {
                // The activity can be gone by the time the fetch returns, and then its map and
                // views must not be touched.
                if (isDestroyed()) {
                    return;
                }
                typhoons = list;
                drawTracks();
            });
        });
    }

    /** Draws every cyclone's track once both the map and the list are there. */
    public void drawTracks() {
        if (googleMap == null || typhoons == null) {
            return;
        }
        // Clearing first means a second call redraws instead of adding duplicate lines and
        // markers.
        googleMap.clear();
        for (Object item : typhoons) {
            // Every list element is cast to TcDetailRoot, so any other type throws
            // ClassCastException here.
            List track = ((TcDetailRoot) item).getTrack();
            if (track == null || track.isEmpty()) {
                continue;
            }
            PolylineOptions line = new PolylineOptions().color(Color.RED).width(4f);
            // last and name hold the most recent point that parsed, so the marker sits at the
            // track's final usable point.
            LatLng last = null;
            String name = null;
            for (Object point : track) {
                TcTrack tcTrack = (TcTrack) point;
                try {
                    // A null coordinate throws NullPointerException and a malformed one
                    // NumberFormatException; both are RuntimeExceptions, and LatLng is built
                    // before add, so a failing point adds nothing.
                    last = new LatLng(Double.parseDouble(tcTrack.getLat()), Double.parseDouble(tcTrack.getLng()));
                    line.add(last);
                    name = tcTrack.getTc_name();
                } catch (RuntimeException e) {
                    // A point without usable coordinates is left out of the line.
                }
            }
            // A track in which no point parsed draws neither a line nor a marker.
            if (last != null) {
                googleMap.addPolyline(line);
                googleMap.addMarker(new MarkerOptions().position(last).title(name));
            }
        }
        // The title becomes visible after any completed draw, even when no track was drawn.
        titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Interrupts a fetch still running; a result already posted is dropped by the isDestroyed
        // check.
        executor.shutdownNow();
        super.onDestroy();
    }
}
