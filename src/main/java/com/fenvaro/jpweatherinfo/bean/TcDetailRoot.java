/*
 * Holds one detail record: a numeric id, an unexposed gts string, and lists of forecast and track
 * entries, read through getters only.
 */
package com.fenvaro.jpweatherinfo.bean;

import java.util.List;

public class TcDetailRoot {
    private long sys_id;
    private String gts;
    private List<TcForecast> forecast;
    private List<TcTrack> track;

    public List<TcForecast> getForecast() {
        return forecast;
    }

    public long getSys_id() {
        return sys_id;
    }

    public List<TcTrack> getTrack() {
        return track;
    }

    /**
     * The text form leaves out the forecast list but prints gts, which has no getter.
     */
    @Override
    public String toString() {
        return "TcDetailRoot{" +
                "sys_id=" + sys_id +
                ", track=" + track +
                ", gts='" + gts + '\'' +
                '}';
    }
}
