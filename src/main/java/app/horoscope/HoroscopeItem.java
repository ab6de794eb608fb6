package app.horoscope;

/**
 * Put on a tips view's observer list by the home tips card: it asks the view for the horoscope
 * tip of the chosen constellation.
 */
public class HoroscopeItem {
}
