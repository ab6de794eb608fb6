package com.fenvaro.jpweatherinfo.bean;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The place and moment the sun and moon screens compute for: coordinates, zone, the epoch time and
 * its calendar fields in that zone (D_MONTH counts from 1).
 */
public class CityInfo {
    public double mLatitude;
    public double mLongitude;
    public TimeZone mTimeZone;
    public long localTime;
    public int D_YEAR;
    public int D_MONTH;
    public int D_DAY;
    public int D_HOUR;
    public int D_MIN;

    public static CityInfo createCityInfo(double latitude, double longitude, long time, TimeZone timeZone) {
        CityInfo info = new CityInfo();
        info.mLatitude = latitude;
        info.mLongitude = longitude;
        info.mTimeZone = timeZone;
        info.localTime = time;
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(time);
        info.D_YEAR = calendar.get(Calendar.YEAR);
        info.D_MONTH = calendar.get(Calendar.MONTH) + 1;
        info.D_DAY = calendar.get(Calendar.DAY_OF_MONTH);
        info.D_HOUR = calendar.get(Calendar.HOUR_OF_DAY);
        info.D_MIN = calendar.get(Calendar.MINUTE);
        return info;
    }
}
