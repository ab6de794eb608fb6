package app.weatherdata;

import java.util.ArrayList;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherSources;

import model.DailyForecast;
import model.HourlyWeather;

/**
 * One data source's forecast of a city, as the weather condition cards (overview, hourly, daily)
 * show it on the data source screen. The lists are shared with the WeatherData it was taken from.
 */
public final class ForecastData {

    /** The forecast lists; a list is null when the source gave none. */
    public static final class SharedElement {
        public final ArrayList<HourlyWeather> hourlyData;
        public final ArrayList<DailyForecast> dailyData;

        public SharedElement(ArrayList<HourlyWeather> hourlyData, ArrayList<DailyForecast> dailyData) {
            this.hourlyData = hourlyData;
            this.dailyData = dailyData;
        }
    }

    public final WeatherSources.Source source;
    public final SharedElement sharedElement;

    public ForecastData(WeatherData data) {
        this.source = data.dataSource;
        ArrayList<HourlyWeather> hours = data.getHourlyWeathers();
        ArrayList<DailyForecast> days = data.getDailyForecasts();
        this.sharedElement = new SharedElement(hours.isEmpty() ? null : hours, days.isEmpty() ? null : days);
    }

    /** The hours from the current one on, at most count of them (all of them when count <= 0). */
    public ArrayList<HourlyWeather> getHourlyWeathers(int count) {
        long now = System.currentTimeMillis();
        ArrayList<HourlyWeather> result = new ArrayList<>();
        if (sharedElement.hourlyData == null) {
            return result;
        }
        for (HourlyWeather hour : sharedElement.hourlyData) {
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
        if (sharedElement.dailyData == null) {
            return result;
        }
        for (DailyForecast day : sharedElement.dailyData) {
            if (day.time + 86400000L > now && (count <= 0 || result.size() < count)) {
                result.add(day);
            }
        }
        return result;
    }

    /** The current hour, or null when the forecast has no hour left. */
    public HourlyWeather getCurrentHourly() {
        ArrayList<HourlyWeather> hours = getHourlyWeathers(1);
        return hours.isEmpty() ? null : hours.get(0);
    }

    /** Today, or null when the forecast has no day left. */
    public DailyForecast getCurrentDaily() {
        ArrayList<DailyForecast> days = getDailyForecasts(1);
        return days.isEmpty() ? null : days.get(0);
    }
}
