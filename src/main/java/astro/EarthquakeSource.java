package astro;

public class EarthquakeSource {
}
