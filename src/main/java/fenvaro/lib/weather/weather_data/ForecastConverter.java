/*
 * apply turns each section of the answer (hourly, daily, alerts, air, indexes) into new model
 * objects and replaces the matching WeatherData fields only at the end. A missing section gives an
 * empty list, or a null airQuality. Hours are built first because each day collects the hours in
 * its 24 h span. Condition ids pass through state and iconRes, and putCommon writes the shared
 * figures as one-decimal text.
 */
package fenvaro.lib.weather.weather_data;

import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonAio;

import java.util.ArrayList;
import java.util.Locale;

import model.AlertTip;
import model.AqiFormatter;
import model.DailyAirQualityItem;
import model.DailyForecast;
import model.DetailHolder;
import model.DetailItem;
import model.HealthIndex;
import model.HourlyWeather;

/**
 * Fills a city's WeatherData from a forecast answer. Figures stay metric (°C, km/h, mm, mb); the
 * screens convert them to the units chosen in the settings.
 */
final class ForecastConverter {
    private static final String[] COMPASS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE",
            "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};

    private ForecastConverter() {
    }

    static void apply(WeatherData data, _JsonAio aio) {
        int cityId = data.cityInfo.id;
        ArrayList<HourlyWeather> hours = new ArrayList<>();
        if (aio.hourly != null) {
            for (_JsonAio.Hourly h : aio.hourly) {
                HourlyWeather hour = new HourlyWeather();
                hour.cityId = cityId;
                // Answer times are in seconds; the 1000L factor gives milliseconds in long
                // arithmetic.
                hour.time = h.dt * 1000L;
                // Keyed by city and time, so city 7 at 3600000 gives "7_3600000".
                hour.id = cityId + "_" + hour.time;
                _JsonAio.Condition c = first(h.weather);
                // With no condition the hour is treated as clear: code 800 and icon "01d".
                hour.weatherCode = c == null ? 800 : c.id;
                hour.description = c == null ? "" : c.description;
                hour.iconCode = c == null ? "01d" : c.icon;
                // Only an icon ending in "n" marks night; a null icon counts as day.
                hour.isDayTime = hour.iconCode == null || !hour.iconCode.endsWith("n");
                // Must run before the next line replaces the code with its state, because iconRes
                // expects the raw condition id.
                hour.iconRes = iconRes(hour.weatherCode, hour.isDayTime);
                // The screens read the code as the app's weather state (1 sunny day .. 14 windy).
                hour.weatherCode = state(hour.weatherCode, hour.isDayTime);
                hour.temperature = h.temp;
                hour.feelsLike = h.feels_like;
                // pop is a 0..1 chance, so 0.37 becomes 37.
                hour.precipProbability = Math.round(h.pop * 100);
                putCommon(hour, h.temp, h.feels_like, h.wind_deg, h.wind_speed, h.humidity, h.rain, h.pop, h.uvi, h.pressure);
                // Converts metres to kilometres, so 10000 gives "10.0".
                hour.putDetail(DetailItem.VISIBILITY, number(h.visibility / 1000.0));
                hour.putDetail(DetailItem.CLOUD_COVER, String.valueOf(h.clouds));
                hours.add(hour);
            }
        }
        ArrayList<DailyForecast> days = new ArrayList<>();
        if (aio.daily != null) {
            for (_JsonAio.Daily d : aio.daily) {
                DailyForecast day = new DailyForecast();
                day.cityId = cityId;
                day.time = d.dt * 1000L;
                day.sunriseMillis = d.sunrise * 1000L;
                day.sunsetMillis = d.sunset * 1000L;
                day.moonrise = d.moonrise * 1000L;
                day.moonset = d.moonset * 1000L;
                // Hours of daylight, clamped at 0 when sunset is not after sunrise; 43200 s apart
                // gives 12.0.
                day.daylightValue = Math.max(0, d.sunset - d.sunrise) / 3600.0;
                day.id = cityId + "_" + day.time;
                day.moonPhase = d.moon_phase;
                if (d.temp != null) {
                    day.minTemp = d.temp.min;
                    day.maxTemp = d.temp.max;
                }
                _JsonAio.Condition c = first(d.weather);
                // Day and night share the answer's single condition.
                day.dayWeatherCode = day.nightWeatherCode = c == null ? 800 : c.id;
                day.dayDesc = day.nightDesc = c == null ? "" : c.description;
                day.longDesc = day.nightLongDesc = day.dayDesc;
                day.dayPrecipProbability = day.nightPrecipProbability = Math.round(d.pop * 100);
                // Without temperatures, the day's temperature and feels-like details read "0.0".
                double dayTemp = d.temp == null ? 0 : d.temp.day;
                putCommon(day, dayTemp, dayTemp, d.wind_deg, d.wind_speed, d.humidity, d.rain, d.pop, d.uvi, d.pressure);
                day.dayEndTime = day.sunsetMillis;
                day.iconRes = iconRes(day.dayWeatherCode, true);
                // Night is converted first because the next line overwrites dayWeatherCode, which
                // this line reads.
                day.nightWeatherCode = state(day.dayWeatherCode, false);
                day.dayWeatherCode = state(day.dayWeatherCode, true);
                day.showDetails = !day.details.isEmpty();
                // An hour belongs to a day when day.time <= hour.time < day.time + 24 h, so an
                // hour at exactly dayEnd falls outside this day.
                long dayEnd = day.time + 24 * 3600 * 1000L;
                for (HourlyWeather hour : hours) {
                    if (hour.time >= day.time && hour.time < dayEnd) {
                        day.hourlyItems.add(hour);
                    }
                }
                days.add(day);
            }
        }
        ArrayList<AlertTip> alerts = new ArrayList<>();
        if (aio.alerts != null) {
            for (_JsonAio.Alert a : aio.alerts) {
                AlertTip tip = new AlertTip();
                // The id is the start time in seconds, while startTime holds milliseconds.
                tip.id = a.start;
                tip.cityId = cityId;
                tip.title = a.event;
                tip.description = a.description;
                tip.sender = a.sender_name;
                tip.startTime = a.start * 1000L;
                tip.endTime = a.end * 1000L;
                alerts.add(tip);
            }
        }
        AqiFormatter air = null;
        if (aio.air != null) {
            air = new AqiFormatter();
            air.setAqi(aio.air.aqi);
            air.pm25 = aio.air.pm2_5;
            air.pm10 = aio.air.pm10;
            air.o3 = aio.air.o3;
            air.no2 = aio.air.no2;
            air.so2 = aio.air.so2;
            air.co = aio.air.co;
            if (aio.air.daily != null) {
                for (_JsonAio.AirDaily a : aio.air.daily) {
                    long time = a.dt * 1000L;
                    air.dailyAqi.add(new DailyAirQualityItem(time, a.aqi, a.pm2_5, a.pm10));
                    // The PM lists repeat their one value in all three slots of each item.
                    air.dailyPm25.add(new DailyAirQualityItem(time, a.pm2_5, a.pm2_5, a.pm2_5));
                    air.dailyPm10.add(new DailyAirQualityItem(time, a.pm10, a.pm10, a.pm10));
                }
            }
        }
        ArrayList<HealthIndex> indexes = new ArrayList<>();
        if (aio.indexes != null) {
            for (_JsonAio.Index x : aio.indexes) {
                HealthIndex index = new HealthIndex();
                index.cityId = cityId;
                index.time = x.dt * 1000L;
                index.type = x.type;
                index.name = x.name;
                index.value = x.value;
                index.category = x.category;
                index.text = x.text;
                indexes.add(index);
            }
        }
        // The lists are swapped in only after every section has been built.
        data.hourlyList = hours;
        data.healthIndexes = indexes;
        data.dailyList = days;
        data.alertList = alerts;
        data.airQuality = air;
    }

    private static void putCommon(DetailHolder holder, double temp, double feelsLike, int windDeg, double windSpeed,
                                  int humidity, double rain, double pop, double uvi, double pressure) {
        holder.putDetail(DetailItem.TEMPERATURE, number(temp));
        holder.putDetail(DetailItem.FEELS_LIKE, number(feelsLike));
        holder.putDetail(DetailItem.WIND_DEGREE, String.valueOf(windDeg));
        // m/s to km/h
        holder.putDetail(DetailItem.WIND_SPEED, number(windSpeed * 3.6));
        // Normalizes the degree to 0..359 even when it is negative, then rounds to the nearest of
        // 16 sectors of 22.5°, and % 16 folds the top sector back to N. For example, 350 gives
        // 15.56, which rounds to 16 and becomes "N"; -30 becomes 330, which gives 15 and "NNW".
        String compass = COMPASS[(int) Math.round(((windDeg % 360) + 360) % 360 / 22.5) % 16];
        holder.putDetail(DetailItem.WIND_DIRECTION, compass);
        holder.putDetail(DetailItem.WIND_DIRECTION_COMPASS, compass);
        holder.putDetail(DetailItem.HUMIDITY, String.valueOf(humidity));
        holder.putDetail(DetailItem.RAIN, number(rain));
        // Rain fills both the rain and the total precipitation details.
        holder.putDetail(DetailItem.TOTAL_PRECIP, number(rain));
        holder.putDetail(DetailItem.PRECIP_PROBABILITY, String.valueOf(Math.round(pop * 100)));
        holder.putDetail(DetailItem.UV_INDEX, number(uvi));
        holder.putDetail(DetailItem.PRESSURE, number(pressure));
    }

    private static String number(double value) {
        // Locale.US keeps a dot as the decimal mark on any device; 3.14159 gives "3.1".
        return String.format(Locale.US, "%.1f", value);
    }

    private static <T> T first(ArrayList<T> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * The app's weather state for an OpenWeather condition id, as its icons and backgrounds number
     * them (NotificationHelper.getWeatherIconRes): 1 sunny day, 2 sunny night, 3 and 4 partly
     * cloudy by day and night, 5 overcast, 6 rainy, 7 thundery rainy, 8 snowy, 10 hail, 11 foggy,
     * 14 windy; 0 unknown.
     */
    static int state(int code, boolean day) {
        // Order matters here: 511 and 611..616 are tested before the wider rain and snow ranges,
        // and 771 and 781 before the 700s. So 511 gives 10, 502 gives 6, 781 gives 14 and 741
        // gives 11, while anything outside these, such as 900, gives 0.
        if (code >= 200 && code < 300) return 7;
        if (code == 511 || (code >= 611 && code <= 616)) return 10;
        if (code >= 300 && code < 600) return 6;
        if (code >= 600 && code < 700) return 8;
        if (code == 771 || code == 781) return 14;
        if (code >= 700 && code < 800) return 11;
        if (code == 800) return day ? 1 : 2;
        if (code == 801 || code == 802) return day ? 3 : 4;
        if (code == 803 || code == 804) return 5;
        return 0;
    }

    /** The app's weather drawable for a condition id: its state's icon, clear and few clouds by day and night. */
    static int iconRes(int code, boolean day) {
        // The raw id goes through state first, so only the app's state numbers reach
        // NotificationHelper.
        return app.notify2.NotificationHelper.getWeatherIconRes(state(code, day));
    }
}
