package remote;

import android.content.Context;
import android.content.Intent;

import com.fenvaro.weather8.ui.activity.IntentStationNoBackAdActivity;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

/**
 * What the remote views (notification and widgets) ask of the app: a city's weather, an update
 * of it, and the intents that open the app on that city.
 */
public final class RemoteApi {
    private final Context context;

    public RemoteApi(Context context) {
        this.context = context;
    }

    public WeatherData getWeatherData(int cityId) {
        return WeatherDataManager.getWeatherData(cityId);
    }

    /** Fetches the city's weather in the background; the listeners redraw when it comes. */
    public void requestUpdate(int cityId) {
        WeatherData data = WeatherDataManager.getWeatherData(cityId);
        if (data != null) {
            data.requestUpdate(new int[0], WeatherData.FLAG_WEATHER, false);
        }
    }

    /** A click opens the app on the city through the station screen that routes it. */
    public Intent[] getLaunchIntents(int cityId) {
        Intent intent = new Intent(context, IntentStationNoBackAdActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("city_id", cityId);
        intent.putExtra("notification_come", true);
        return new Intent[]{intent};
    }
}
