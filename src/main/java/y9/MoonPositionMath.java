package y9;

/**
 * Low-precision positions of the sun and the moon, and the step from equatorial to horizontal
 * coordinates, after the usual almanac series.
 */
public final class MoonPositionMath {
    private static final double OBLIQUITY = Math.toRadians(23.4397);
    private static final double AU_KM = 149598000.0;

    public static MoonPositionMath create() {
        return new MoonPositionMath();
    }

    /** Equatorial position of the sun: right ascension, declination, distance in km. */
    public static EclipticCoordinates sunEquatorial(JulianDayCalculator time) {
        double m = Math.toRadians(357.5291 + 0.98560028 * time.days);
        double center = Math.toRadians(1.9148 * Math.sin(m) + 0.02 * Math.sin(2 * m) + 0.0003 * Math.sin(3 * m));
        double longitude = m + center + Math.toRadians(102.9372) + Math.PI;
        return equatorial(longitude, 0.0, AU_KM * (1.00014 - 0.01671 * Math.cos(m) - 0.00014 * Math.cos(2 * m)));
    }

    /** Equatorial position of the moon: right ascension, declination, distance in km. */
    public static EclipticCoordinates moonEquatorial(JulianDayCalculator time) {
        double d = time.days;
        double meanLongitude = Math.toRadians(218.316 + 13.176396 * d);
        double anomaly = Math.toRadians(134.963 + 13.064993 * d);
        double node = Math.toRadians(93.272 + 13.229350 * d);
        double longitude = meanLongitude + Math.toRadians(6.289) * Math.sin(anomaly);
        double latitude = Math.toRadians(5.128) * Math.sin(node);
        return equatorial(longitude, latitude, 385001.0 - 20905.0 * Math.cos(anomaly));
    }

    private static EclipticCoordinates equatorial(double longitude, double latitude, double distance) {
        double ra = Math.atan2(Math.sin(longitude) * Math.cos(OBLIQUITY) - Math.tan(latitude) * Math.sin(OBLIQUITY),
                Math.cos(longitude));
        double dec = Math.asin(Math.sin(latitude) * Math.cos(OBLIQUITY)
                + Math.cos(latitude) * Math.sin(OBLIQUITY) * Math.sin(longitude));
        return new EclipticCoordinates(ra, dec, distance);
    }

    /**
     * Horizontal position for an hour angle, a declination and a distance at a latitude (all in
     * radians): azimuth counted from south, altitude, and the distance unchanged.
     */
    public static EclipticCoordinates moonPosition(double hourAngle, double declination, double distance, double latitude) {
        double azimuth = Math.atan2(Math.sin(hourAngle),
                Math.cos(hourAngle) * Math.sin(latitude) - Math.tan(declination) * Math.cos(latitude));
        double altitude = Math.asin(Math.sin(latitude) * Math.sin(declination)
                + Math.cos(latitude) * Math.cos(declination) * Math.cos(hourAngle));
        return new EclipticCoordinates(azimuth, altitude, distance);
    }

    /** Altitude in radians of an equatorial position seen from a place at a moment. */
    public double altitude(EclipticCoordinates position, JulianDayCalculator time, double latitude, double longitude) {
        double hourAngle = time.siderealTime() + longitude - position.longitude();
        return moonPosition(hourAngle, position.latitude(), position.distance(), latitude).latitude();
    }

    /** Atmospheric refraction in radians for an apparent altitude in radians. */
    public double refraction(double altitude) {
        double h = Math.max(altitude, -0.0890118 + 0.001);
        return 0.000296706 / Math.tan(h + 0.00312537 / (h + 0.0890118));
    }
}
