package com.fenvaro.common.component.widgets.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.dialog.LoadingDialogFragment;
import app.radar.map.UiTask;
import app.support.WeatherUtils;
import app.ui.location.EditCityNameDialog;
import app.ui.location.LocationCompleteListener;
import app.ui.location.MapClickListener;
import app.ui.location.MapReadyListener;

import com.fenvaro.weather.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.TaskCompletionSource;

import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.LocationRepository;

import geo.AstrologyDao;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.City;

/**
 * A map to pick a city on: the place under the map's centre is looked up when the camera stops
 * and its name shown; confirming opens EditCityNameDialog to name the city before it is added.
 * The second button goes back to the device's position.
 */
public final class CityLocationMapView extends FrameLayout {
    public final Binding binding;
    public GoogleMap googleMap;
    /** The place under the centre once its lookup has finished; null while the map moves. */
    public AstrologyDao selectedCity;
    public LatLng pendingPosition;
    public LoadingDialogFragment loadingDialog;
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final UiTask updateTask = new UiTask(this, 2);

    public CityLocationMapView(Context context) {
        this(context, null);
    }

    public CityLocationMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.com_view_layout_location_city, this, true);
        binding = new Binding(findViewById(R.id.base_google_map_GmsMapView), findViewById(R.id.tv_city_name),
                findViewById(R.id.btn_ok), findViewById(R.id.base_google_map_btn_reset));
        binding.okButton.setOnClickListener(new MapClickListener(this, 0));
        binding.locateButton.setOnClickListener(new MapClickListener(this, 1));
        MapView mapView = (MapView) binding.mapView;
        mapView.onCreate(null);
        mapView.getMapAsync(new MapReadyListener(this));
    }

    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    /** Sets the map up: its controls and a first camera over the last known position. */
    public static void initMap(CityLocationMapView view) {
        view.googleMap.getUiSettings().setZoomControlsEnabled(true);
        Location last = LocationRepository.lastLocation;
        if (last != null) {
            view.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(last.getLatitude(), last.getLongitude()), 10.0F));
        }
    }

    /**
     * Moves the map to the device's last known position (LocationCompleteListener); with
     * userRequested a missing position is told.
     */
    public final void startLocating(boolean userRequested) {
        Location location = null;
        if (hasLocationPermission(getContext())) {
            LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            try {
                if (manager != null) {
                    location = manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        if (location == null) {
            location = LocationRepository.lastLocation;
        }
        if (location == null) {
            if (userRequested) {
                WeatherUtils.showToastResource(getContext(), R.string.co_locating_failure);
            }
            return;
        }
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        source.setResult(location);
        source.getTask().addOnCompleteListener(new LocationCompleteListener(this));
    }

    /** The camera stopped over latLng: its place is looked up shortly (UiTask kind 2). */
    public static void updateSelectedLocation(CityLocationMapView view, LatLng latLng) {
        view.selectedCity = null;
        view.pendingPosition = latLng;
        view.handler.removeCallbacks(view.updateTask);
        view.handler.postDelayed(view.updateTask, 300L);
    }

    /** Looks up the place under pendingPosition off the main thread and shows its name. */
    public final void updateMap() {
        final LatLng latLng = pendingPosition;
        if (latLng == null) {
            return;
        }
        ((TextView) binding.tvCityName).setText(R.string.co_loading_2);
        executor.execute(() -> {
            City city = CityLookup.findNearestCity(latLng.latitude, latLng.longitude);
            handler.post(() -> {
                if (latLng != pendingPosition) {
                    return;
                }
                String name = city == null || city.name == null || city.name.isEmpty()
                        ? String.format(Locale.US, "%.4f, %.4f", latLng.latitude, latLng.longitude)
                        : city.name;
                selectedCity = new AstrologyDao(latLng, city == null ? null : city.region);
                ((TextView) binding.tvCityName).setText(name);
            });
        });
    }

    /** Confirm: the picked place is named in EditCityNameDialog, which adds it. */
    public static void onPrimaryButtonClick(CityLocationMapView view) {
        if (view.selectedCity == null) {
            WeatherUtils.showToastResource(view.getContext(), R.string.co_loading_2);
            return;
        }
        EditCityNameDialog dialog = new EditCityNameDialog(view.getContext());
        dialog.cityName = ((TextView) view.binding.tvCityName).getText().toString();
        dialog.mapView = new LocationCompleteListener(view);
        dialog.show();
    }

    /** Back to the device's position. */
    public static void onSecondaryButtonClick(CityLocationMapView view) {
        view.startLocating(true);
    }

    /** Adding the picked city failed: the loading dialog closes and the user is told. */
    public static void onLookupFailed(CityLocationMapView view) {
        view.handler.post(() -> {
            if (view.loadingDialog != null) {
                view.loadingDialog.dismissAllowingStateLoss();
                view.loadingDialog = null;
            }
            WeatherUtils.showToastResource(view.getContext(), R.string.updating_failed);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(updateTask);
        executor.shutdown();
        super.onDetachedFromWindow();
    }

    /** The view's children: the map, the picked place's name, and the two buttons. */
    public static final class Binding {
        public final View mapView;
        public final View tvCityName;
        public final View okButton;
        public final View locateButton;

        public Binding(View mapView, View tvCityName, View okButton, View locateButton) {
            this.mapView = mapView;
            this.tvCityName = tvCityName;
            this.okButton = okButton;
            this.locateButton = locateButton;
        }
    }
}
