package y9;

/**
 * A position on a sphere: longitude and latitude in radians (right ascension and declination for
 * equatorial positions, azimuth from south and altitude for horizontal ones) and a distance in km.
 */
public final class EclipticCoordinates {
    private final double longitude;
    private final double latitude;
    private final double distance;

    public EclipticCoordinates(double longitude, double latitude, double distance) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.distance = distance;
    }

    public double longitude() {
        return longitude;
    }

    public double latitude() {
        return latitude;
    }

    public double distance() {
        return distance;
    }
}
