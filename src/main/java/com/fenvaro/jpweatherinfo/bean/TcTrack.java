/*
 * Holds one track entry with every value kept as a string: analysis time, position, intensity,
 * pressure, wind, gust, movement and names. Nothing is parsed or checked, so each getter returns
 * the stored text, or null if it was never set.
 */
package com.fenvaro.jpweatherinfo.bean;

public class TcTrack {
    private String analysis_time;
    private String center_id;
    private String gust;
    private String intensity;
    /**
     * Latitude and longitude stay as text. A caller that needs numbers must parse them and handle
     * null or malformed values itself.
     */
    private String lat;
    private String lng;
    private String max_wind_speed;
    private String movement_direction;
    private String pressure;
    private String speed_of_movement;
    private String tc_id;
    private String tc_name;
    /**
     * Wind radii are held as one string, whatever structure the value has.
     */
    private String wind_radii;

    public String getAnalysis_time() {
        return analysis_time;
    }

    public String getCenter_id() {
        return center_id;
    }

    public String getGust() {
        return gust;
    }

    public String getIntensity() {
        return intensity;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getMax_wind_speed() {
        return max_wind_speed;
    }

    public String getMovement_direction() {
        return movement_direction;
    }

    public String getPressure() {
        return pressure;
    }

    public String getSpeed_of_movement() {
        return speed_of_movement;
    }

    public String getTc_id() {
        return tc_id;
    }

    public String getTc_name() {
        return tc_name;
    }

    public String getWind_radii() {
        return wind_radii;
    }

    /**
     * Prints all thirteen fields, in an order different from the declarations. Each value is
     * wrapped in single quotes, so a missing value shows as 'null' instead of failing.
     */
    @Override
    public String toString() {
        return "TcTrack{" +
                "analysis_time='" + analysis_time + '\'' +
                ", intensity='" + intensity + '\'' +
                ", tc_name='" + tc_name + '\'' +
                ", tc_id='" + tc_id + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", speed_of_movement='" + speed_of_movement + '\'' +
                ", movement_direction='" + movement_direction + '\'' +
                ", pressure='" + pressure + '\'' +
                ", max_wind_speed='" + max_wind_speed + '\'' +
                ", gust='" + gust + '\'' +
                ", wind_radii='" + wind_radii + '\'' +
                ", center_id='" + center_id + '\'' +
                '}';
    }
}
