package com.fenvaro.jpweatherinfo.typhoon.info;

/**
 * One point of a typhoon's track: a past position, or a forecast one when forecast is set.
 * windSpeed is in knots and pressure in hPa, both as the feed gives them (text).
 */
public final class TyphoonPoint {
    public String name;
    public String time;
    public double latitude;
    public double longitude;
    public String windSpeed;
    public String pressure;
    public boolean forecast;
}
