package model;

/**
 * One figure of an hour or a day, by type, as text in metric units: 10 temperature (°C),
 * 11 feels-like (°C), 13 wind speed (km/h), 14 wind direction (degrees), 15 wind direction
 * (localized), 16 wind direction (compass), 21 humidity (%), 22 visibility (km), 25 rain (mm),
 * 26 precipitation probability (%), 27 total precipitation (mm), 28 snow probability (%), 29 snow
 * (mm), 30 ice probability (%), 31 ice (mm), 32 UV index, 33 UV level text, 34 cloud cover (%),
 * 72 pressure (mb).
 */
public class DetailItem {
    public static final int TEMPERATURE = 10;
    public static final int FEELS_LIKE = 11;
    public static final int WIND_SPEED = 13;
    public static final int WIND_DEGREE = 14;
    public static final int WIND_DIRECTION = 15;
    public static final int WIND_DIRECTION_COMPASS = 16;
    public static final int HUMIDITY = 21;
    public static final int VISIBILITY = 22;
    public static final int RAIN = 25;
    public static final int PRECIP_PROBABILITY = 26;
    public static final int TOTAL_PRECIP = 27;
    public static final int SNOW_PROBABILITY = 28;
    public static final int SNOW = 29;
    public static final int ICE_PROBABILITY = 30;
    public static final int ICE = 31;
    public static final int UV_INDEX = 32;
    public static final int UV_TEXT = 33;
    public static final int CLOUD_COVER = 34;
    public static final int PRESSURE = 72;

    public final int type;
    public final String value;

    public DetailItem(int type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return type + "=" + value;
    }
}
