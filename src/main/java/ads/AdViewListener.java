package ads;

/**
 * The host of a native ad view: hears whether the view's ad loaded (onAdResult), and, as a
 * WeatherViewCallback, that the user closed it.
 */
public interface AdViewListener extends WeatherViewCallback {
    void onAdResult(boolean loaded);
}
