package fenvaro.lib.weather.weather_data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.weatherdata.ForecastData;

import model.AlertTip;
import model.AqiFormatter;
import model.CityInfo2;
import model.DailyForecast;
import model.Earthquake;
import model.HealthIndex;
import model.HourlyWeather;

/**
 * A saved city and its data: hourly and daily forecast, air quality, alerts, and the time each
 * kind of data was last updated. Screens read it; WeatherDataManager fills it. The lists are
 * replaced, never changed in place, so a reader may keep the list it got.
 */
public class WeatherData {
    /** Hourly and daily forecast (and the current weather, the first hour). */
    public static final int FLAG_WEATHER = 8;
    /** Health / life indexes. */
    public static final int FLAG_HEALTH = 16;
    public static final int FLAG_ALERT = 32;
    public static final int FLAG_AIR_QUALITY = 64;
    public static final int FLAG_EARTHQUAKE = 256;

    /** How long each kind of data is fresh, ms. */
    public static final long WEATHER_MAX_AGE = 3600000L;
    public static final long EARTHQUAKE_MAX_AGE = 3600000L;

    public CityInfo2 cityInfo;
    /** Per-city listeners; lock on the set while iterating or changing it. */
    public final HashSet<WeatherUpdateListener> listeners = new HashSet<>();
    /** The source the data held came from; null before any data. */
    public volatile WeatherSources.Source dataSource;
    /** True while listeners are being told of an update. */
    public volatile boolean updating;

    volatile ArrayList<HourlyWeather> hourlyList = new ArrayList<>();
    volatile ArrayList<DailyForecast> dailyList = new ArrayList<>();
    volatile ArrayList<AlertTip> alertList = new ArrayList<>();
    volatile AqiFormatter airQuality;
    volatile ArrayList<HealthIndex> healthIndexes = new ArrayList<>();
    /** Health / life indexes, by day (FLAG_HEALTH). */
    volatile ArrayList<HealthIndex> healthList = new ArrayList<>();
    /** Flag -> time of the last successful update, ms. */
    final HashMap<Integer, Long> updateTimes = new HashMap<>();
    /** Flags being fetched right now. */
    int runningFlags;

    public WeatherData(CityInfo2 cityInfo) {
        this.cityInfo = cityInfo;
    }

    public ArrayList<HourlyWeather> getHourlyWeathers() {
        return hourlyList;
    }

    public ArrayList<DailyForecast> getDailyForecasts() {
        return dailyList;
    }

    public ArrayList<HealthIndex> getTimeline() {
        return healthList;
    }

    /** The hours from the current one on, at most count of them (all of them when count <= 0). */
    public ArrayList<HourlyWeather> getHourlyWeathers(int count) {
        long now = System.currentTimeMillis();
        ArrayList<HourlyWeather> result = new ArrayList<>();
        for (HourlyWeather hour : hourlyList) {
            if (hour.time + 3600000L > now && (count <= 0 || result.size() < count)) {
                result.add(hour);
            }
        }
        return result;
    }

    /** The days from today on, at most count of them (all of them when count <= 0). */
    public ArrayList<DailyForecast> getDailyForecasts(int count) {
        long now = System.currentTimeMillis();
        ArrayList<DailyForecast> result = new ArrayList<>();
        for (DailyForecast day : dailyList) {
            if (day.time + 86400000L > now && (count <= 0 || result.size() < count)) {
                result.add(day);
            }
        }
        return result;
    }

    /** The forecast lists as the cards read them, from the current hour and today on. */
    public ForecastData getForecast() {
        return new ForecastData(this);
    }

    public AqiFormatter getAirQuality() {
        return airQuality;
    }

    /** The health and activity indexes of every forecast day. */
    public ArrayList<HealthIndex> getHealthIndexes() {
        return healthIndexes;
    }

    public ArrayList<AlertTip> getAlerts() {
        return alertList;
    }

    /** The earthquakes of the last week (shared by every city). */
    public ArrayList<Earthquake> getEarthquakes() {
        ArrayList list = WeatherDataManager.earthquakeService.loadCached(cityInfo);
        return list == null ? new ArrayList<Earthquake>() : list;
    }

    /** Time of the last successful update of this kind of data, or 0. */
    public synchronized long getUpdateTime(int flag) {
        Long time = updateTimes.get(flag);
        return time == null ? 0 : time;
    }

    /** Whether the forecast is there and fresh. */
    public boolean isValid() {
        return getMissingFlags(FLAG_WEATHER) == 0;
    }

    /**
     * Of the given flags, those whose data is missing or older than its maximum age (ORed
     * together); 0 when all are fresh.
     */
    public int getMissingFlags(int... flags) {
        int missing = 0;
        long now = System.currentTimeMillis();
        for (int flag : flags) {
            long time = getUpdateTime(flag);
            long maxAge = flag == FLAG_EARTHQUAKE ? EARTHQUAKE_MAX_AGE : WEATHER_MAX_AGE;
            if (time == 0 || time > now || now - time > maxAge) {
                missing |= flag;
            }
        }
        return missing;
    }

    public void addListener(WeatherUpdateListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeListener(WeatherUpdateListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Updates the data of the flags in forceFlags and flags in the background, then tells the
     * listeners. forceFlags are fetched even when fresh; of flags only the missing ones are
     * fetched unless userRequested.
     */
    public void requestUpdate(int[] forceFlags, int flags, boolean userRequested) {
        int wanted = userRequested ? flags : getMissingFlags(WeatherDataManager.splitFlags(flags));
        for (int flag : forceFlags) {
            wanted |= flag;
        }
        WeatherDataManager.update(this, wanted, userRequested);
    }

    /** Lets go of the listeners and the data, once the city is no longer saved. */
    public void release() {
        synchronized (listeners) {
            listeners.clear();
        }
        hourlyList = new ArrayList<>();
        dailyList = new ArrayList<>();
        alertList = new ArrayList<>();
        airQuality = null;
        healthIndexes = new ArrayList<>();
        synchronized (this) {
            updateTimes.clear();
        }
    }

    @Override
    public String toString() {
        return "WeatherData{" + cityInfo + ", " + hourlyList.size() + " hours, " + dailyList.size() + " days}";
    }

    /**
     * Asks again for the weather data, fetched even when fresh, and tells the listener (the
     * widgets' retry after a failed update, m_2 kind 20).
     */
    public void requestUpdate(WeatherUpdateListener listener) {
        if (listener != null) {
            addListener(listener);
        }
        requestUpdate(new int[]{FLAG_WEATHER}, FLAG_WEATHER, false);
    }
}
