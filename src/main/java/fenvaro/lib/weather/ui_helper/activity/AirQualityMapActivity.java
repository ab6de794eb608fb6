/*
 * Full-screen map screen for one city, opened with a positive cityId intent extra. onCreate looks
 * the city up and finishes early if the extra is missing or the lookup returns null. Otherwise it
 * lays out edge to edge, ties the map view's lifecycle helper to this activity, requests the map
 * asynchronously through MapReadyListener, and wires the fullscreen and reset buttons. onCreate
 * assigns neither googleMap nor mapController.
 */
package fenvaro.lib.weather.ui_helper.activity;

import com.fenvaro.weather.R;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;

import app.weather.ui2.CardBinding;
import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;
import fenvaro.lib.weather.weather_data.WeatherData;

import common.AppGlobals;

import app.settings.DispatchAdapter;

import datasource.EarthquakeSource;

import listeners.ActivityCallbacks;
import listeners.ButtonListener;
import listeners.MapReadyListener;
import callback.ResponseCallback;

import mapmarkers.MapMarkerController;

import uihelper.MapLifecycleHelper;

import model.CityInfo2;

public class AirQualityMapActivity extends AppCompatActivity {
    public CityInfo2 cityWeather;
    public _GmsMapView gmsMapView;
    public GoogleMap googleMap;
    public MapMarkerController mapController;
    public ViewGroup bannerAdContainer;

    public final CardBinding helper = new CardBinding(6);
    public final ActivityCallbacks callbacks = new ActivityCallbacks(this);
    public final ResponseCallback fullscreenListener = new ResponseCallback(this, 0);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        int cityId;
        // A missing intent, a missing extra (read as -1) or any id of 0 or less closes the
        // activity before any layout is set.
        if ((null == (intent = getIntent())) || ((cityId = intent.getIntExtra("cityId", -1)) <= 0)) {
            finish();
            return;
        }
        AppGlobals globals = AppGlobals.instance;
        globals.getClass();
        // A null result means no data is held for the id. Otherwise data.target is cast to
        // WeatherData, so it must hold one.
        DispatchAdapter data = EarthquakeSource.getCity(cityId);
        if (null == data) {
            finish();
            return;
        }
        cityWeather = ((WeatherData) data.target).cityInfo;
        Window window = getWindow();
        View decor = window.getDecorView();
        // Lets content draw under the status bar, which is then made transparent.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout._base_activity_air_quality_map);
        gmsMapView = findViewById(R.id.base_google_map_GmsMapView);
        MapLifecycleHelper lifecycleHelper = gmsMapView.lifecycleHelper;
        Log.d(lifecycleHelper.tag, "LifecycleHelper.bindLifecycle: LifecycleOwner=" + this);
        // Binds the map view's helper to this activity's lifecycle. This has to come after
        // setContentView, because gmsMapView is only found once the layout is inflated.
        lifecycleHelper.observe(getLifecycle());
        // The GoogleMap is delivered later through MapReadyListener's callback, not by this call.
        gmsMapView.mapView.getMapAsync(new MapReadyListener(this));
        // The same listener class serves both buttons, told apart by its integer: 0 on the
        // fullscreen button, 1 on the reset button.
        findViewById(R.id.base_google_map_btn_fullscreen).setOnClickListener(new ButtonListener(this, 0));
        findViewById(R.id.base_google_map_btn_reset).setOnClickListener(new ButtonListener(this, 1));
        bannerAdContainer = findViewById(R.id.base_layout_banner_ads);
        globals.getClass();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != bannerAdContainer) {
            AppGlobals globals = AppGlobals.instance;
            globals.getClass();
        }
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // gmsMapView is still null if onCreate finished early, so the check prevents a
        // NullPointerException.
        if (null != gmsMapView) {
            gmsMapView.mapView.onLowMemory();
        }
    }
}
