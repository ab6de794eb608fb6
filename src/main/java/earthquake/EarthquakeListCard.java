/*
 * Builds the earthquake page from its inflated layout and keeps its list and map markers in step
 * with one city's weather data. onBind looks up the city's data, asks for an earthquake update
 * when that part is missing, fills the list and places the camera over the city; onDataChanged
 * refills the list when an update carrying earthquakes arrives. showEarthquakes replaces the
 * adapter's items in place, and updateMap then rebuilds the markers from that same list. Until
 * googleMap and mapOverlays are set, any map work is skipped.
 */
package earthquake;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.util.ReflectionUtils;
import app.page.BasePage;
import app.weather.ui2.CardBinding;

import com.fenvaro.weather.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;
import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;
import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import mapmarkers.MapMarkerController;

import java.util.ArrayList;
import java.util.Locale;

import model.CityInfo2;
import model.Earthquake;

/**
 * The earthquake page: the week's earthquakes in a list (primaryView) and as markers on an
 * interactive map (secondaryView). Choosing a marker or row expands that row and centres the map
 * on it.
 */
public final class EarthquakeListCard extends BasePage {
    public final CardBinding binding;
    public final Lifecycle lifecycle;
    public final EarthquakeListAdapter adapter;
    public GoogleMap googleMap;
    public MapMarkerController mapOverlays;
    public WeatherData weatherData;

    public EarthquakeListCard(ViewGroup parentLayout, Lifecycle lifecycle) {
        // Inflated without attaching, then added to parentLayout by hand on the next line.
        View view = LayoutInflater.from(parentLayout.getContext()).inflate(
                R.layout._base_view_earthquake_scene, parentLayout, false);
        parentLayout.addView(view);
        // id is reused so the error below names the view whose lookup failed: the list first, then
        // the map view.
        int id = R.id.rv_list;
        RecyclerView list = (RecyclerView) ReflectionUtils.findViewByIdRecursive(id, view);
        if (list != null) {
            id = R.id.base_google_map_GmsMapView;
            _GmsMapView mapView = (_GmsMapView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (mapView != null) {
                // The layout's root must be a _HelperRootView, or this cast throws.
                _HelperRootView rootView = (_HelperRootView) view;
                this.binding = new CardBinding(rootView, 8, list, mapView);
                this.lifecycle = lifecycle;
                setRootView(rootView);
                adapter = new EarthquakeListAdapter(this, view.getContext());
                list.setLayoutManager(new LinearLayoutManager(view.getContext()));
                list.setAdapter(adapter);
                // A lifecycle is attached only when the map's helper has none, so one already
                // attached is kept.
                if (mapView.lifecycleHelper.lifecycle == null) {
                    mapView.lifecycleHelper.attach(lifecycle);
                }
                // The map arrives asynchronously; googleMap stays null until then.
                mapView.googleMapView.getMapAsync(new ListMapReadyCallback(this));
                return;
            }
        }
        // Reached only when the list or the map view is missing from the layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Expands eq's row (pos is its row, or -1) and collapses the one expanded before, and centres
     * the map on eq.
     */
    public static void selectEarthquake(EarthquakeListCard card, Earthquake eq, int pos) {
        // Both rows are notified so each redraws: the old one collapses, the new one expands.
        // Example: with A at row 1 selected, choosing B at row 3 notifies A at 1, then B at 3;
        // with nothing selected, only B is notified.
        EarthquakeListAdapter adapter = card.adapter;
        Earthquake previous = adapter.selectedEarthquake;
        int previousIndex = adapter.selectedIndex;
        adapter.selectedEarthquake = eq;
        adapter.selectedIndex = pos;
        if (previous != null) {
            adapter.notifyEarthquakeChanged(previous, previousIndex);
        }
        adapter.notifyEarthquakeChanged(eq, pos);
        // Before the map is ready, selecting only updates the list.
        if (card.googleMap != null) {
            card.googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(eq.latitude, eq.longitude)));
        }
    }

    @Override
    public final void onBind(int cityId) {
        // The field is replaced on every bind; a null here also makes onDataChanged ignore later
        // updates.
        weatherData = WeatherDataManager.getWeatherData(cityId);
        if (weatherData == null) {
            return;
        }
        // Stale or missing earthquake data is fetched; the update comes back through onDataChanged.
        if (weatherData.getMissingFlags(WeatherData.FLAG_EARTHQUAKE) != 0) {
            weatherData.requestUpdate(new int[0], WeatherData.FLAG_EARTHQUAKE, false);
        }
        // Shows the earthquakes already held, even while the update requested above is still
        // pending.
        showEarthquakes();
        CityInfo2 city = weatherData.cityInfo;
        if (googleMap != null && city != null) {
            // Jumps without animation, at zoom 3; skipped when the map is not ready yet or the
            // city has no info.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(city.latitude, city.longitude), 3f));
        }
    }

    @Override
    public final void onDataChanged(int cityId, int flags, boolean success) {
        // cityId and success are not consulted: any update carrying the earthquake flag refills
        // from the data held.
        if ((flags & WeatherData.FLAG_EARTHQUAKE) != 0 && weatherData != null) {
            showEarthquakes();
        }
    }

    @Override
    public final void onThemeChanged(int textColor, int tintColor, float textScale, boolean dark) {
        // The theme is stored on the adapter, then a full notify redraws every row with it.
        adapter.primaryTextColor = textColor;
        adapter.secondaryTextColor = tintColor;
        adapter.textScale = textScale;
        adapter.darkMode = dark;
        ((_GmsMapView) binding.secondaryView).setProgressBarDark(dark);
        adapter.notifyDataSetChanged();
    }

    /** Fills the list, newest first, and redraws the map. */
    public final void showEarthquakes() {
        // Sorted on a copy, so the weather data's own list keeps its order. Descending time: times
        // 100, 300, 200 become 300, 200, 100.
        ArrayList<Earthquake> earthquakes = new ArrayList<>(weatherData.getEarthquakes());
        earthquakes.sort((a, b) -> Long.compare(b.time, a.time));
        // Cleared and refilled in place because the adapter reads this very list.
        adapter.items.clear();
        adapter.items.addAll(earthquakes);
        adapter.notifyDataSetChanged();
        // Markers are rebuilt after the list, so both show the same earthquakes.
        updateMap();
    }

    /** One marker per earthquake, tagged with it, in its colour and labelled with its magnitude. */
    public final void updateMap() {
        // Both the map and its marker controller must exist before markers can be drawn.
        if (googleMap == null || mapOverlays == null) {
            return;
        }
        // Old markers are removed first, or a refill would leave duplicates.
        mapOverlays.clear();
        for (Earthquake eq : adapter.items) {
            // Locale.US keeps a dot as the decimal sign; a magnitude of 4.56 is labelled "4.6".
            // Passing eq tags the marker so a tap can find its earthquake.
            mapOverlays.addMarker(eq.latitude, eq.longitude, eq.color,
                    String.format(Locale.US, "%.1f", eq.magnitude), eq.snippet, eq.title, eq);
        }
    }
}
