/*
 * One Observer class serves several of the main screen's LiveData streams; owner is the
 * MainIntentHandler that acts on each value. Kind 0 ignores its string and selects city -1 when
 * the handler is not busy. Kind 1 selects the posted integer. Any other kind reloads the current
 * city's hourly slice into the activity's animation config.
 */
package app.weather.ui;

import androidx.lifecycle.Observer;

import com.fenvaro.weather8.ui.parts.main.MainActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherData;

import app.binding.WeatherVideoHolder;
import app.support.WeatherUtils;

import java.util.List;

public final class LiveDataObserver implements Observer {
    // Selects which of the main screen's LiveData values this observer handles.
    public final int kind;
    public final MainIntentHandler owner;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                MainIntentHandler handler = owner;
                if (!handler.isBusy()) {
                    handler.selectCity(-1);
                }
                return;
            case 1:
                int intValue = (Integer) obj;
                owner.selectCity(intValue);
                return;
            default:
                String str2 = (String) obj;
                MainActivity activity = owner.activity;
                if (activity != null) {
                    // Nothing happens when the activity is gone or the current city has no data.
                    // The hourly list is cut around the present time with an offset of 0.
                    WeatherData weatherData = WeatherDataManager.getWeatherData(activity.currentCityId);
                    if (weatherData != null) {
                        List subListAroundNow = WeatherUtils.subListAroundNow(weatherData.getHourlyWeathers(), 0);
                        WeatherVideoHolder videoHolder = (WeatherVideoHolder) activity.binding;
                        activity.animationConfig.updateWeather(videoHolder, weatherData, subListAroundNow);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public LiveDataObserver(MainIntentHandler handler, int i) {
        this.kind = i;
        owner = handler;
    }
}
