/*
 * Mirrors the one-call weather answer for a JSON reader that maps keys by field name. The top
 * level holds the current snapshot, the hourly and daily lists, alerts, air quality and indexes,
 * and each weather list uses the shared Condition type. There are no renaming annotations, so each
 * snake_case field must keep its key's exact spelling.
 */
package fenvaro.lib.weather.weather_data_api.bean.open_weather;

import java.util.ArrayList;

/**
 * Answer of /openweather/aio (and aio_nc, hourly, daily): OpenWeather one-call shape, metric units
 * (Celsius, m/s, hPa, mm, m), times in Unix seconds.
 */
public class _JsonAio {
    public double lat;
    public double lon;
    public String timezone;
    /**
     * Seconds to add to a UTC time to get local time at the place, as the one-call format defines
     * it.
     */
    public int timezone_offset;
    public Current current;
    /**
     * These lists start null and are set only when the answer carries the key, so check for null
     * before iterating.
     */
    public ArrayList<Hourly> hourly;
    public ArrayList<Daily> daily;
    public ArrayList<Alert> alerts;
    public Air air;
    /** Health and activity indexes, by day. */
    public ArrayList<Index> indexes;

    /**
     * One weather description; each time step holds a list of these, so an hour or a day can carry
     * more than one condition.
     */
    public static class Condition {
        public int id;
        public String main;
        public String description;
        public String icon;
    }

    public static class Current {
        /**
         * Unix seconds, like every time here; multiply by 1000 to get the milliseconds that
         * java.util.Date takes.
         */
        public long dt;
        public long sunrise;
        public long sunset;
        public double temp;
        public double feels_like;
        public double pressure;
        public int humidity;
        public double dew_point;
        public double uvi;
        public int clouds;
        public int visibility;
        public double wind_speed;
        public int wind_deg;
        public ArrayList<Condition> weather;
    }

    public static class Hourly {
        public long dt;
        public double temp;
        public double feels_like;
        public double pressure;
        public int humidity;
        public double uvi;
        public int clouds;
        public int visibility;
        public double wind_speed;
        public int wind_deg;
        /** Probability of precipitation, 0..1. */
        public double pop;
        /**
         * Millimetres of rain for the hour; a missing key leaves 0, which reads the same as no
         * rain.
         */
        public double rain;
        public ArrayList<Condition> weather;
    }

    public static class Temp {
        public double min;
        public double max;
        public double day;
        public double night;
    }

    public static class Daily {
        public long dt;
        public long sunrise;
        public long sunset;
        public long moonrise;
        public long moonset;
        /**
         * In the one-call format, 0 and 1 are new moon and 0.5 is full moon.
         */
        public double moon_phase;
        public Temp temp;
        public double pressure;
        public int humidity;
        public double wind_speed;
        public int wind_deg;
        public double uvi;
        public double pop;
        public double rain;
        public ArrayList<Condition> weather;
    }

    public static class Alert {
        public String sender_name;
        public String event;
        public long start;
        public long end;
        public String description;
    }

    public static class Index {
        /** Day the index is for, Unix seconds. */
        public long dt;
        public int type;
        public String name;
        /** 0 (least) to 10 (most). */
        public double value;
        public String category;
        public String text;
    }

    public static class Air {
        /** Air quality index (US EPA scale). */
        public int aqi;
        public double pm2_5;
        public double pm10;
        public double o3;
        public double no2;
        public double so2;
        public double co;
        public ArrayList<AirDaily> daily;
    }

    public static class AirDaily {
        /** Start of the day, Unix seconds. */
        public long dt;
        public int aqi;
        public double pm2_5;
        public double pm10;
    }
}
