/*
 * Holds one forecast point of a cyclone's detail response as unparsed strings, read through
 * getters only.
 */
package com.fenvaro.jpweatherinfo.bean;

/**
 * One forecast point of a cyclone's detail response; like TcTrack, every field is a String.
 */
public class TcForecast {
    /**
     * Nothing here is parsed or checked, so callers must handle null or malformed values.
     */
    private String forecast_time;
    private String lat;
    private String lng;
    private String intensity;
    private String max_wind_speed;
    private String pressure;

    public String getForecast_time() {
        return forecast_time;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getIntensity() {
        return intensity;
    }

    public String getMax_wind_speed() {
        return max_wind_speed;
    }

    public String getPressure() {
        return pressure;
    }

    @Override
    public String toString() {
        // Only the time and coordinates are printed.
        return "TcForecast{forecast_time='" + forecast_time + "', lat='" + lat + "', lng='" + lng + "'}";
    }
}
