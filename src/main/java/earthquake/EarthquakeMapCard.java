/*
 * Shows recent earthquakes for the bound city on a Google map. The constructor inflates the card
 * and requests the map, and EarthquakeMapReadyCallback later stores the map and an overlay
 * controller and calls onSelectionChanged. onBind chooses the city's data source, and
 * onDataChanged redraws when that city's earthquake data changes. drawEarthquakes does nothing
 * until both the data source and the map exist, so the first real draw comes from whichever of
 * onBind or map readiness happens last.
 */
package earthquake;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.m_2;
import androidx.lifecycle.Lifecycle;

import app.binding.util.ReflectionUtils;
import app.radar.map.Logger2;
import app.settings.DispatchAdapter;
import app.weather.ui2.CardBinding;

import com.fenvaro.weather8.Weather8Application;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;
import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;
import fenvaro.lib.weather.weather_data.WeatherData;

import common.AppGlobals;
import com.fenvaro.weather.R;

import datasource.EarthquakeSource;

import mapmarkers.MapMarkerController;

import app.page.BasePage;

import uihelper.MapLifecycleHelper;

import java.util.ArrayList;
import java.util.Locale;

import model.CityInfo2;
import model.Earthquake;

public final class EarthquakeMapCard extends BasePage {

    public final CardBinding binding;
    public final Lifecycle lifecycle;

    public DispatchAdapter dataSource;

    public GoogleMap googleMap;
    public MapMarkerController mapOverlays;

    /**
     * True only while onSelectionChanged draws after a city change; in that state drawEarthquakes
     * clears the overlays and moves the camera.
     */
    public boolean shouldMoveCamera = false;
    /**
     * Id of the city drawn last; it starts at 0, so the first draw for any non-zero city id counts
     * as a city change.
     */
    public int lastEventId = 0;

    public EarthquakeMapCard(ViewGroup parentLayout, Lifecycle lifecycle) {
        super();
        View view = LayoutInflater.from(parentLayout.getContext()).inflate(
                R.layout._base_view_earthquake_card, parentLayout, false);
        parentLayout.addView(view);
        int mapViewId = R.id.base_google_map_GmsMapView;
        // A missing map view fails at once with the view's resource name instead of failing later
        // on a null binding.
        _GmsMapView mapView = (_GmsMapView) ReflectionUtils.findViewByIdRecursive(mapViewId, view);
        if (mapView == null) {
            String resourceName = view.getResources().getResourceName(mapViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        _HelperRootView rootView = (_HelperRootView) view;
        this.binding = new CardBinding(rootView, 7, mapView, false);
        this.lifecycle = lifecycle;
        setRootView(rootView);
        // getMapAsync is called directly only on the main thread; from any other thread the setup
        // is posted to a main-looper Handler.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            mapView.googleMapView.getMapAsync(new EarthquakeMapReadyCallback(this));
            MapLifecycleHelper lifecycleHelper = mapView.lifecycleHelper;
            // The lifecycle helper is attached only once, and an already attached lifecycle is
            // left in place.
            if (lifecycleHelper.lifecycle == null) {
                lifecycleHelper.attach(lifecycle);
            }
        } else {
            (new Handler(Looper.getMainLooper())).post(new m_2(this, 24));
        }
    }

    @Override
    public final void onPageResume(){
    }

    @Override
    public final void onPagePause(){
    }

    @Override
    public final void onBind(int startDay) {
        dataSource = EarthquakeSource.getByCityId(startDay);
        onSelectionChanged();
    }

    @Override
    public final void onDataChanged(int cityId, int changedEvents, boolean allEvents){
        // Tests bit 256 of changedEvents and redraws only when the change belongs to the city
        // currently bound.
        if ((changedEvents & 256) != 0) {
            if (dataSource != null && ((WeatherData)dataSource.target).cityInfo.id == cityId) {
                drawEarthquakes();
            }
        }
    }

    @Override
    public final void onThemeChanged(int mode, int primaryColor, float density, boolean isDark){
        ((_GmsMapView)binding.primaryView).setProgressBarDark(isDark);
    }

    public final void drawEarthquakes() {
        if (dataSource != null){
            if (googleMap != null) {
                // If the data still reports bit 256 as missing, an update is requested, and
                // drawing continues with whatever earthquakes are already present.
                if (((WeatherData)dataSource.target).getMissingFlags(256) != 0) {
                    dataSource.requestUpdate(256);
                }
                if (shouldMoveCamera){
                    mapOverlays.clear();
                    Weather8Application app = AppGlobals.application;
                }
                WeatherData wd = (WeatherData)dataSource.target;
                CityInfo2 ci = wd.cityInfo;
                ArrayList<Earthquake> eqs = wd.getEarthquakes();
                Logger2.logInt(eqs.size(), "_EarthquakeMapCardHelper.result.size(): ", "c");
                // Circles are drawn only when the city changed and a strong quake lies close to it
                boolean nearbyEqExists = false;
                if (shouldMoveCamera){
                    for (Earthquake candidate : eqs) {
                        // A quake counts as nearby when its magnitude is at least 4.5 and its
                        // distanceTo the city is under 700000.
                        if (candidate.magnitude >= 4.5 && candidate.distanceTo(ci) < 700000.0) {
                            nearbyEqExists = true;
                            break;
                        }
                    }
                }
                for (Earthquake eq : eqs) {
                    if (nearbyEqExists && eq.distanceTo(ci) < 700000.){
                        // The fill colour keeps the quake's RGB and sets alpha to 0x19. The last
                        // argument is (10 + 2^magnitude) * 1000, so a magnitude 5 quake gives
                        // 42000.
                        mapOverlays.addCircle(eq.latitude, eq.longitude, eq.color,
                                eq.color & 0x00FFFFFF | 0x19000000, (10 + Math.pow(2, eq.magnitude)) * 1000);
                    }
                    // A marker is added for every quake of magnitude 4.5 or more, labelled with
                    // one decimal, whatever its distance.
                    if (eq.magnitude >= 4.5){
                        mapOverlays.addMarker(eq.latitude, eq.longitude, eq.color,
                                String.format(Locale.US, "%.1f", eq.magnitude), eq.snippet, eq.title, new Object[0]);
                    }
                }
                if (shouldMoveCamera) {
                    // Zoom 5 centres closely on the city when a strong quake is nearby; otherwise
                    // zoom 1 gives a world-scale view.
                    CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(new LatLng(ci.latitude, ci.longitude),
                            nearbyEqExists ? 5f : 1f);
                    googleMap.moveCamera(camera);
                }
                Weather8Application app = AppGlobals.application;
            }
        }
    }

    public final void onSelectionChanged() {
        if (dataSource != null) {
            if (googleMap != null) {
                // The id is compared before the new one is stored, and the flag is reset after
                // drawing so that later redraws from onDataChanged leave the camera alone.
                shouldMoveCamera = (lastEventId != ((WeatherData)dataSource.target).cityInfo.id);
                lastEventId = ((WeatherData)dataSource.target).cityInfo.id;
                drawEarthquakes();
                shouldMoveCamera = false;
            }
        }
    }

}
