package fenvaro.lib.weather.weather_data_api.bean.usgs;

import java.util.ArrayList;

/**
 * The USGS GeoJSON summary feed: only the fields the app reads.
 */
public class _JsonEarthquakeList {
    public String type;
    public ArrayList<Feature> features;

    public static class Feature {
        public String id;
        public Properties properties;
        public Geometry geometry;
    }

    public static class Properties {
        public double mag;
        public String place;
        public long time;
        public String title;
        public String magType;
    }

    public static class Geometry {
        /** [longitude, latitude, depth in km] */
        public double[] coordinates;
    }
}
