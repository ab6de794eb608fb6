package fenvaro.lib.weather.weather_data;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import fenvaro.lib.weather.weather_data.data_service.ForecastService;
import fenvaro.lib.weather.weather_data.data_service.UsgsEarthquakeService;
import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonAio;

import java.util.ArrayList;
import java.util.List;
import java.util.Collections;
import java.util.Comparator;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.City;
import model.CityInfo2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The saved cities and their data. Cities are kept in the library's preferences ("CityList"),
 * forecasts in cache files; updates run on a background pool and are told on the main thread
 * through each city's listeners, the global listeners and updateState.
 */
public abstract class WeatherDataManager {
    /** Told of every finished update of any city (widgets, tips). */
    public interface Listener {
        void onWeatherDataUpdated(WeatherData data, int flags, boolean success);
    }

    /** Most cities that can be saved. */
    public static final int MAX_CITIES = 11;

    /** The saved cities in list order; lock on it to read or change it. */
    public static final ArrayList<WeatherData> weatherDataList = new ArrayList<>();
    /** Guards reloads after a data source change; waiters wait on it while pendingReload. */
    public static final Object lock = new Object();
    public static volatile boolean pendingReload;
    public static final ArrayList<Listener> listeners = new ArrayList<>();
    public static final MutableLiveData<DataUpdateState> updateState =
            new MutableLiveData<>(new DataUpdateState(DataUpdateState.NONE));
    public static final UsgsEarthquakeService earthquakeService = new UsgsEarthquakeService();

    static final ExecutorService executor = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "WeatherDataManager");
        thread.setDaemon(true);
        return thread;
    });
    private static Handler mainHandler;
    private static volatile boolean initialized;

    /** Loads the saved cities and their cached forecasts; called once by the application. */
    public static void initialize() {
        synchronized (weatherDataList) {
            if (initialized) {
                return;
            }
            initialized = true;
            weatherDataList.clear();
            weatherDataList.addAll(loadCities());
        }
        ForecastService service = forecastService();
        for (WeatherData data : getWeatherDataList()) {
            _JsonAio cached = service.loadCached(data.cityInfo);
            if (cached != null) {
                ForecastConverter.apply(data, cached);
                data.dataSource = service.source;
                long time = service.cacheFile(data.cityInfo).lastModified();
                synchronized (data) {
                    data.updateTimes.put(WeatherData.FLAG_WEATHER, time);
                    data.updateTimes.put(WeatherData.FLAG_AIR_QUALITY, time);
                    data.updateTimes.put(WeatherData.FLAG_ALERT, time);
                }
            }
        }
        updateState.postValue(new DataUpdateState(DataUpdateState.LOADED));
    }

    /** A copy of the saved cities, in list order. */
    public static ArrayList<WeatherData> getWeatherDataList() {
        synchronized (weatherDataList) {
            return new ArrayList<>(weatherDataList);
        }
    }

    public static int getCityCount() {
        synchronized (weatherDataList) {
            return weatherDataList.size();
        }
    }

    /** The saved city of this id, or null. */
    public static WeatherData getWeatherData(int cityId) {
        synchronized (weatherDataList) {
            for (WeatherData data : weatherDataList) {
                if (data.cityInfo.id == cityId) {
                    return data;
                }
            }
        }
        return null;
    }

    /** The location city, or null. */
    public static WeatherData getLocationWeatherData() {
        synchronized (weatherDataList) {
            for (WeatherData data : weatherDataList) {
                if (data.cityInfo.isLocation) {
                    return data;
                }
            }
        }
        return null;
    }

    /** The key of the selected data source (see WeatherSources): preference "datasource". */
    public static int getDataSource() {
        SharedPreferences prefs = WeatherDataConfig.preferences;
        int first = WeatherSources.accu.key;
        return prefs == null ? first : prefs.getInt("datasource", first);
    }

    static ForecastService forecastService() {
        return new ForecastService(getDataSource());
    }

    /**
     * Saves city and fetches its weather; the result goes to listener on the main thread. With
     * replace given, that saved city takes the new place (keeping its id); isLocation marks the
     * location city (one at most, always first); first puts a new city at the top; extraFlags are
     * fetched besides the forecast. The task returned can be cancelled.
     */
    public static CityAddTask addCity(City city, CityInfo2 replace, boolean isLocation, boolean first, int extraFlags,
                               CityUpdateListener listener) {
        CityAddTask task = new CityAddTask();
        task.future = executor.submit(() -> {
            WeatherData data = city == null ? null : saveCity(city, replace, isLocation, first);
            if (data == null) {
                post(() -> {
                    if (listener != null && !task.cancelled) listener.onItemError(city);
                });
                return;
            }
            int flags = WeatherData.FLAG_WEATHER | WeatherData.FLAG_AIR_QUALITY | WeatherData.FLAG_ALERT | extraFlags;
            boolean ok = fetch(data, flags, false);
            post(() -> {
                // The global listeners (widgets, the home alert tips) learn of the new city's data.
                applyRefresh(flags, data, ok);
                if (listener == null || task.cancelled) return;
                if (ok) listener.onItemRemoved(city);
                else listener.onItemUpdateFailed(city);
            });
        });
        return task;
    }

    private static WeatherData saveCity(City city, CityInfo2 replace, boolean isLocation, boolean first) {
        WeatherData data;
        int status;
        synchronized (weatherDataList) {
            WeatherData old = null;
            if (replace != null) {
                old = getWeatherData(replace.id);
            } else if (isLocation) {
                for (WeatherData d : weatherDataList) {
                    if (d.cityInfo.isLocation) old = d;
                }
            }
            if (old == null) {
                if (weatherDataList.size() >= MAX_CITIES) {
                    return null;
                }
                for (WeatherData d : weatherDataList) {
                    if (city.cityKey != null && city.cityKey.equals(d.cityInfo.cityKey) && d.cityInfo.isLocation == isLocation) {
                        return null;
                    }
                }
            }
            CityInfo2 info = new CityInfo2(city);
            info.isLocation = isLocation || old != null && old.cityInfo.isLocation;
            if (old != null) {
                info.id = old.cityInfo.id;
                info.sortId = old.cityInfo.sortId;
                int index = weatherDataList.indexOf(old);
                data = new WeatherData(info);
                weatherDataList.set(index, data);
                forecastService().deleteCache(old.cityInfo);
                status = DataUpdateState.CITY_CHANGED;
            } else {
                info.id = nextCityId();
                data = new WeatherData(info);
                if (info.isLocation || first) {
                    weatherDataList.add(0, data);
                } else {
                    weatherDataList.add(data);
                }
                status = DataUpdateState.CITY_ADDED;
            }
            if (info.isLocation && weatherDataList.indexOf(data) != 0) {
                weatherDataList.remove(data);
                weatherDataList.add(0, data);
            }
            renumber();
            saveCities();
        }
        Log.d("WeatherDataManager", "saved " + data.cityInfo);
        updateState.postValue(new DataUpdateState(status, data.cityInfo.id));
        return data;
    }

    /**
     * Removes the saved city (if still listed; a caller may have taken it off the list already),
     * saves the list, and deletes the city's cached data.
     */
    public static void deleteCity(CityInfo2 cityInfo) {
        synchronized (weatherDataList) {
            for (int i = weatherDataList.size() - 1; i >= 0; i--) {
                if (weatherDataList.get(i).cityInfo.id == cityInfo.id) {
                    weatherDataList.remove(i);
                }
            }
            renumber();
            saveCities();
        }
        executor.execute(() -> forecastService().deleteCache(cityInfo));
        updateState.postValue(new DataUpdateState(DataUpdateState.CITY_DELETED, cityInfo.id));
    }

    /** Gives a saved city a new name. */
    public static void renameCity(int cityId, String name) {
        WeatherData data = getWeatherData(cityId);
        if (data == null) {
            return;
        }
        synchronized (weatherDataList) {
            data.cityInfo.name = name;
            saveCities();
        }
        updateState.postValue(new DataUpdateState(DataUpdateState.CITY_CHANGED, cityId));
    }

    /** Puts the saved cities in the order of sorted (the city list screen's drag) and saves it. */
    public static void moveCities(List<WeatherData> sorted) {
        synchronized (weatherDataList) {
            ArrayList<WeatherData> rest = new ArrayList<>(weatherDataList);
            rest.removeAll(sorted);
            weatherDataList.clear();
            for (WeatherData data : sorted) {
                if (data != null) weatherDataList.add(data);
            }
            weatherDataList.addAll(rest);
            renumber();
            saveCities();
        }
        updateState.postValue(new DataUpdateState(DataUpdateState.CITIES_SORTED));
    }

    /**
     * Makes choice, one of the cities found around the located position, the saved city cityId
     * (the location city); the other candidates stay with it for a later choice.
     */
    public static void selectCity(City choice, ArrayList<City> candidates, boolean isLocation, int extraFlags,
                                  int cityId, CityUpdateListener listener) {
        WeatherData old = getWeatherData(cityId);
        addCity(choice, old == null ? null : old.cityInfo, isLocation, false, extraFlags, new CityUpdateListener() {
            @Override
            public void onItemRemoved(City city) {
                keepCandidates(cityId, candidates);
                if (listener != null) listener.onItemRemoved(city);
            }

            @Override
            public void onItemUpdateFailed(City city) {
                keepCandidates(cityId, candidates);
                if (listener != null) listener.onItemUpdateFailed(city);
            }

            @Override
            public void onItemError(City city) {
                if (listener != null) listener.onItemError(city);
            }
        });
    }

    private static void keepCandidates(int cityId, ArrayList<City> candidates) {
        WeatherData data = getWeatherData(cityId);
        if (data != null && candidates != null) {
            data.cityInfo.locationCities = candidates;
            data.cityInfo.hasLocationCities = candidates.size() > 1;
        }
    }

    /** Updates the forecast of every saved city whose forecast is not fresh. */
    public static void refreshAll() {
        for (WeatherData data : getWeatherDataList()) {
            int missing = data.getMissingFlags(WeatherData.FLAG_WEATHER, WeatherData.FLAG_AIR_QUALITY);
            if (missing != 0) {
                update(data, missing | WeatherData.FLAG_ALERT, false);
            }
        }
    }

    /**
     * Forgets every city's update times and fetches all again from the current data source; clears
     * pendingReload and wakes those waiting on lock when done.
     */
    public static void reload(boolean userRequested) {
        synchronized (lock) {
            pendingReload = true;
        }
        ArrayList<WeatherData> all = getWeatherDataList();
        for (WeatherData data : all) {
            synchronized (data) {
                data.updateTimes.clear();
            }
        }
        executor.execute(() -> {
            for (WeatherData data : all) {
                int flags = WeatherData.FLAG_WEATHER | WeatherData.FLAG_AIR_QUALITY | WeatherData.FLAG_ALERT;
                boolean ok = fetch(data, flags, userRequested);
                post(() -> notifyUpdate(data, flags, ok, userRequested));
            }
            synchronized (lock) {
                pendingReload = false;
                lock.notifyAll();
            }
        });
    }

    /** Fetches the flags' data of the city in the background and tells the listeners. */
    public static void update(WeatherData data, int flags, boolean userRequested) {
        if (flags == 0) {
            return;
        }
        synchronized (data) {
            flags &= ~data.runningFlags;
            if (flags == 0) {
                return;
            }
            data.runningFlags |= flags;
        }
        final int wanted = flags;
        executor.execute(() -> {
            boolean ok = false;
            try {
                ok = fetch(data, wanted, userRequested);
            } finally {
                synchronized (data) {
                    data.runningFlags &= ~wanted;
                }
                final boolean success = ok;
                post(() -> notifyUpdate(data, wanted, success, userRequested));
            }
        });
    }

    /** Runs on a pool thread: fetches and applies the data; false when any part failed. */
    static boolean fetch(WeatherData data, int flags, boolean userRequested) {
        boolean ok = true;
        long now = System.currentTimeMillis();
        int forecastFlags = WeatherData.FLAG_WEATHER | WeatherData.FLAG_AIR_QUALITY | WeatherData.FLAG_ALERT | WeatherData.FLAG_HEALTH;
        if ((flags & forecastFlags) != 0) {
            ForecastService service = forecastService();
            _JsonAio aio = service.loadData(data.cityInfo);
            if (aio == null) {
                ok = false;
            } else {
                ForecastConverter.apply(data, aio);
                data.dataSource = service.source;
                if (aio.timezone != null && data.cityInfo.timeZone == null) {
                    data.cityInfo.timeZone = TimeZone.getTimeZone(aio.timezone);
                }
                synchronized (data) {
                    for (int flag : splitFlags(flags & forecastFlags)) {
                        data.updateTimes.put(flag, now);
                    }
                }
            }
        }
        if ((flags & WeatherData.FLAG_EARTHQUAKE) != 0) {
            Object quakes = earthquakeService.loadData(data.cityInfo);
            if (quakes == null) {
                ok = false;
            } else {
                synchronized (data) {
                    data.updateTimes.put(WeatherData.FLAG_EARTHQUAKE, now);
                }
            }
        }
        return ok;
    }

    /** Main thread: tells the city's listeners, then the global ones, then updateState. */
    static void notifyUpdate(WeatherData data, int flags, boolean success, boolean userRequested) {
        synchronized (data.listeners) {
            data.updating = true;
            for (WeatherUpdateListener listener : new ArrayList<>(data.listeners)) {
                if (success) listener.onUpdateSucceeded(flags);
                else listener.onUpdateFailed(flags, userRequested);
            }
            data.updating = false;
        }
        applyRefresh(flags, data, success);
        if (success) {
            updateState.setValue(new DataUpdateState(DataUpdateState.WEATHER_UPDATED, data.cityInfo.id));
        }
    }

    /** Tells the global listeners that an update of data ended. */
    public static void applyRefresh(int flags, WeatherData data, boolean success) {
        ArrayList<Listener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (Listener listener : copy) {
            listener.onWeatherDataUpdated(data, flags, success);
        }
    }

    /** The single bits of flags. */
    static int[] splitFlags(int flags) {
        int[] bits = new int[Integer.bitCount(flags)];
        int n = 0;
        for (int bit = 1; bit != 0 && n < bits.length; bit <<= 1) {
            if ((flags & bit) != 0) bits[n++] = bit;
        }
        return bits;
    }

    private static void post(Runnable runnable) {
        synchronized (WeatherDataManager.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }

    private static void renumber() {
        for (int i = 0; i < weatherDataList.size(); i++) {
            weatherDataList.get(i).cityInfo.sortId = i;
        }
    }

    private static int nextCityId() {
        SharedPreferences prefs = WeatherDataConfig.preferences;
        int id = prefs.getInt("CityIdNext", 1);
        for (WeatherData data : weatherDataList) {
            id = Math.max(id, data.cityInfo.id + 1);
        }
        prefs.edit().putInt("CityIdNext", id + 1).apply();
        return id;
    }

    /** Writes the city list to the preferences; the caller holds weatherDataList. */
    public static void saveCities() {
        JSONArray array = new JSONArray();
        try {
            for (WeatherData data : weatherDataList) {
                CityInfo2 c = data.cityInfo;
                JSONObject o = new JSONObject();
                o.put("id", c.id);
                o.put("sortId", c.sortId);
                o.put("isLocation", c.isLocation);
                o.put("cityKey", c.cityKey);
                o.put("name", c.name);
                o.put("cityName", c.cityName);
                o.put("regionName", c.regionName);
                o.put("regionCode", c.regionCode);
                o.put("countryName", c.countryName);
                o.put("timeZone", c.timeZone == null ? null : c.timeZone.getID());
                o.put("latitude", c.latitude);
                o.put("longitude", c.longitude);
                array.put(o);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        WeatherDataConfig.preferences.edit().putString("CityList", array.toString()).apply();
    }

    private static ArrayList<WeatherData> loadCities() {
        ArrayList<WeatherData> list = new ArrayList<>();
        SharedPreferences prefs = WeatherDataConfig.preferences;
        String json = prefs == null ? null : prefs.getString("CityList", null);
        if (json == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                CityInfo2 c = new CityInfo2();
                c.id = o.getInt("id");
                c.sortId = o.optInt("sortId", i);
                c.isLocation = o.optBoolean("isLocation");
                c.cityKey = o.optString("cityKey", null);
                c.name = o.optString("name", null);
                c.cityName = o.optString("cityName", null);
                c.regionName = o.optString("regionName", null);
                c.regionCode = o.optString("regionCode", null);
                c.countryName = o.optString("countryName", null);
                String zone = o.optString("timeZone", null);
                c.timeZone = TimeZone.getTimeZone(zone == null ? TimeZone.getDefault().getID() : zone);
                c.latitude = o.optDouble("latitude");
                c.longitude = o.optDouble("longitude");
                list.add(new WeatherData(c));
            }
        } catch (JSONException e) {
            Log.w("WeatherDataManager", "city list unreadable", e);
        }
        Collections.sort(list, Comparator.comparingInt(d -> d.cityInfo.sortId));
        return list;
    }
}
