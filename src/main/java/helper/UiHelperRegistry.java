/*
 * Tracks which layouts show which city and forwards weather updates to their pages. Register and
 * unregister run under this object's lock: the first layout adds the registry to
 * WeatherDataManager.listeners and the last removes it, and each call starts, selects or stops the
 * layout's page. The six shared instances keep each kind of page and card in its own map, and each
 * joins the listener list separately.
 */
package helper;

import android.view.ViewGroup;

import app.page.BasePage;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.HashMap;
import java.util.Map;

import page.PageFactory;

/**
 * The helper layouts shown at the moment, each under the id of the city it shows. While a layout
 * is registered its page is started and hears of every update of that city's data.
 */
public final class UiHelperRegistry implements WeatherDataManager.Listener {
    public static final UiHelperRegistry earthPages = new UiHelperRegistry();
    public static final UiHelperRegistry earthCards = new UiHelperRegistry();
    public static final UiHelperRegistry aqiPages = new UiHelperRegistry();
    public static final UiHelperRegistry aqiCards = new UiHelperRegistry();
    public static final UiHelperRegistry radarPages = new UiHelperRegistry();
    public static final UiHelperRegistry radarCards = new UiHelperRegistry();

    public final HashMap<ViewGroup, Integer> layouts = new HashMap<>();

    public final synchronized void register(int cityId, ViewGroup layout) {
        // Only the first layout adds the listener; registering a layout that is already present
        // only changes its city.
        if (layouts.isEmpty()) {
            synchronized (WeatherDataManager.listeners) {
                WeatherDataManager.listeners.add(this);
            }
        }
        layouts.put(layout, cityId);
        BasePage page = PageFactory.pageOf(layout);
        if (page != null && !page.started) {
            page.dispatchStart();
        }
        // A page shows the city it is registered for.
        if (page != null && page.cityId != cityId) {
            page.dispatchSelect(cityId);
        }
    }

    public final synchronized void unregister(ViewGroup layout) {
        // An unknown layout returns here, so a second unregister neither stops the page again nor
        // removes the listener.
        if (layouts.remove(layout) == null) {
            return;
        }
        BasePage page = PageFactory.pageOf(layout);
        if (page != null && page.started) {
            page.dispatchStop();
        }
        if (layouts.isEmpty()) {
            synchronized (WeatherDataManager.listeners) {
                WeatherDataManager.listeners.remove(this);
            }
        }
    }

    @Override
    public void onWeatherDataUpdated(WeatherData data, int flags, boolean success) {
        int cityId = data.cityInfo.id;
        HashMap<ViewGroup, Integer> copy;
        synchronized (this) {
            // The map is copied under the lock, so the pages are told outside it and a register or
            // unregister from another thread cannot change the map during the loop.
            copy = new HashMap<>(layouts);
        }
        for (Map.Entry<ViewGroup, Integer> entry : copy.entrySet()) {
            if (entry.getValue() == cityId) {
                BasePage page = PageFactory.pageOf(entry.getKey());
                if (page != null) {
                    page.dispatchChange(cityId, flags, success);
                }
            }
        }
    }
}
