package com.fenvaro.jpweatherinfo.typhoon.info;

import com.fenvaro.jpweatherinfo.bean.TcDetailRoot;
import com.fenvaro.jpweatherinfo.bean.TcForecast;
import com.fenvaro.jpweatherinfo.bean.TcTrack;

import java.util.ArrayList;

/**
 * One typhoon: its name and its track points (TyphoonPoint), past ones first, then the forecast.
 */
public final class TyphoonInfo {
    public String name;
    public ArrayList points;

    /**
     * The map's form of one typhoon of the feed: its analysed track, then its forecast positions.
     * A position whose latitude or longitude does not parse is left out.
     */
    public static TyphoonInfo from(TcDetailRoot root) {
        TyphoonInfo info = new TyphoonInfo();
        info.points = new ArrayList();
        if (root.getTrack() != null) {
            for (TcTrack track : root.getTrack()) {
                if (info.name == null) {
                    info.name = track.getTc_name();
                }
                TyphoonPoint point = point(track.getLat(), track.getLng());
                if (point == null) continue;
                point.name = track.getTc_name();
                point.time = track.getAnalysis_time();
                point.windSpeed = track.getMax_wind_speed();
                point.pressure = track.getPressure();
                info.points.add(point);
            }
        }
        if (root.getForecast() != null) {
            for (TcForecast forecast : root.getForecast()) {
                TyphoonPoint point = point(forecast.getLat(), forecast.getLng());
                if (point == null) continue;
                point.name = info.name;
                point.time = forecast.getForecast_time();
                point.windSpeed = forecast.getMax_wind_speed();
                point.pressure = forecast.getPressure();
                point.forecast = true;
                info.points.add(point);
            }
        }
        return info;
    }

    private static TyphoonPoint point(String lat, String lng) {
        try {
            TyphoonPoint point = new TyphoonPoint();
            point.latitude = Double.parseDouble(lat);
            point.longitude = Double.parseDouble(lng);
            return point;
        } catch (Throwable e) {
            return null;
        }
    }
}
