/*
 * A WeatherUpdateListener whose mode picks the target it serves: 0 a ScrollController, 1 a
 * CurrentWeatherCard, 2 a BitmapLoader, and any other value a DataSourceWithWeatherInfoLayout.
 * Each case acts only when its own bit is set in the update flags, so updates of other kinds pass
 * through. The main screen hides loading and sets load state 2 or 3. Widgets record success or
 * failure per city. The data-source layout gets state 3 or 2. Mode 1 reacts only to success.
 */
package app.weather.ui;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.fenvaro.common.component.widgets.datasource.DataSourceWithWeatherInfoLayout;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.main.MainActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherUpdateListener;
import fenvaro.lib.weather.weather_data.WeatherData;

import app.weather.card.CurrentWeatherCard;
import app.weather.ui2.BitmapLoader;
import app.support.WeatherUtils;
import app.widget.cache.WidgetCache;
import app.widget.WidgetUpdater;

import java.util.HashSet;

public final class WeatherUpdateCallback implements WeatherUpdateListener {
    public final int mode;
    public final Object target;

    public WeatherUpdateCallback(Object o, int i) {
        this.mode = i;
        this.target = o;
    }

    private final void ignoreUpdate(int i, boolean z) {
    }

    @Override
    public final void onUpdateFailed(int i, boolean z) {
        Object obj = this.target;
        // target is cast to the type for its mode, so a target of the wrong class throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                ScrollController afgScrollController = (ScrollController) obj;
                // If the activity is gone or destroyed, only updateView runs; the loading state
                // and cards are left as they are.
                if (afgScrollController.host.get() == null || ((MainActivity) afgScrollController.host.get()).isDestroyed()) {
                    afgScrollController.updateView();
                } else {
                    // Only failures with bit 8 set show the toast and reset loading. Other
                    // failures leave the screen unchanged.
                    if ((i & 8) != 0) {
                        Context context = (Context) afgScrollController.host.get();
                        if (context != null) {
                            WeatherUtils.showToastResource(context, R.string.co_update_weather_fail);
                        }
                        afgScrollController.hideLoading();
                        afgScrollController.setLoadState(3);
                        afgScrollController.updateView();
                        CityWeatherLoader loader = afgScrollController.cityLoader;
                        if (loader != null) {
                            loader.refreshCards();
                        }
                    }
                    String str = afgScrollController.cityLoader.cityWeather.cityInfo.name;
                }
                return;
            case 1:
                return;
            case 2:
                // If the data fails isValid, the city is marked not updated in WidgetUpdater and
                // logged. In either case an m_2 runnable for the loader is posted one second later
                // on a new Handler. That Handler binds to the calling thread's Looper, so this
                // callback needs a thread that has one.
                if ((i & WeatherData.FLAG_WEATHER) != 0) {
                    BitmapLoader bitmapLoader = (BitmapLoader) obj;
                    if (bitmapLoader.data != null && !((WeatherData) bitmapLoader.data).isValid()) {
                        int cityId = ((WeatherData) bitmapLoader.data).cityInfo.id;
                        HashSet cityIds = WidgetCache.cityIds;
                        WidgetUpdater.setUpdated(cityId, false);
                        String str2 = "AppWidgetUpdateUtil";
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("updateWeatherDataType: cityId fail = ");
                        stringBuilder.append(((WeatherData) bitmapLoader.data).cityInfo.id);
                        Log.i(str2, stringBuilder.toString());
                    }
                    new Handler().postDelayed(new androidx.activity.m_2(bitmapLoader, 20), 1000L);
                    return;
                }
                return;
            default:
                // Failures with bit 512 set put the layout into state 2 with its current
                // dataSource.
                if ((i & 512) != 0) {
                    DataSourceWithWeatherInfoLayout coordinatorDataSourceWithWeatherInfoLayout = (DataSourceWithWeatherInfoLayout) obj;
                    coordinatorDataSourceWithWeatherInfoLayout.updateState(2, coordinatorDataSourceWithWeatherInfoLayout.dataSource);
                }
                return;
        }
    }

    @Override
    public final void onUpdateSucceeded(int i) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                ScrollController afgScrollController = (ScrollController) obj;
                if (afgScrollController.host.get() == null || ((MainActivity) afgScrollController.host.get()).isDestroyed()) {
                    afgScrollController.updateView();
                } else if ((i & 8) != 0) {
                    afgScrollController.cityLoader.refreshCards();
                    afgScrollController.hideLoading();
                    afgScrollController.setLoadState(2);
                    afgScrollController.updateView();
                }
                return;
            case 1:
                // Bit 64 rebinds the card's air quality from a fresh lookup by the card's city id.
                // That lookup may return null when the manager has no entry for the city.
                if ((i & 64) != 0) {
                    CurrentWeatherCard card = (CurrentWeatherCard) obj;
                    card.bindAirQuality(WeatherDataManager.getWeatherData(card.weather.cityInfo.id));
                    return;
                }
                return;
            case 2:
                if ((i & WeatherData.FLAG_WEATHER) != 0) {
                    BitmapLoader bitmapLoader = (BitmapLoader) obj;
                    // Same validity test as the failure path, but here the city is marked updated
                    // (true).
                    if (bitmapLoader.data != null && !((WeatherData) bitmapLoader.data).isValid()) {
                        int cityId = ((WeatherData) bitmapLoader.data).cityInfo.id;
                        HashSet cityIds = WidgetCache.cityIds;
                        WidgetUpdater.setUpdated(cityId, true);
                        String str = "AppWidgetUpdateUtil";
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("updateWeatherDataType: cityId succ = ");
                        stringBuilder.append(((WeatherData) bitmapLoader.data).cityInfo.id);
                        Log.i(str, stringBuilder.toString());
                    }
                    new Handler().postDelayed(new androidx.activity.m_2(bitmapLoader, 20), 1000L);
                    return;
                }
                return;
            default:
                // Successes with bit 512 set put the layout into state 3.
                if ((i & 512) != 0) {
                    DataSourceWithWeatherInfoLayout coordinatorDataSourceWithWeatherInfoLayout = (DataSourceWithWeatherInfoLayout) obj;
                    coordinatorDataSourceWithWeatherInfoLayout.updateState(3, coordinatorDataSourceWithWeatherInfoLayout.dataSource);
                }
                return;
        }
    }
}
