/*
 * Callback contract with a boolean refreshing setter and a close action.
 */
package ads;

public interface WeatherViewCallback {
    void setRefreshing(boolean z);

    void close();
}
