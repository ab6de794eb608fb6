package app.weather.ui;

import android.view.View;

import app.binding.WeatherBinding;
import app.binding.WeatherVideoHolder;
import app.support.WeatherUtils;

import com.fenvaro.weather8.ui.parts.main.MainActivity;

import fenvaro.lib.weather.weather_data.WeatherData;

import java.util.List;

import model.DailyForecast;
import model.DetailItem;
import model.HourlyWeather;

/**
 * Fills a city page's header from the city's data: name, icon, temperature, today's high and low,
 * condition and wind; the expired-data tip shows while the forecast is missing or old. For the
 * city the main screen shows, it also sets the weather background.
 */
public final class WeatherPageUpdater {
    public final ScrollController controller;

    public WeatherPageUpdater(ScrollController controller) {
        this.controller = controller;
    }

    public static void bindWeather(WeatherBinding binding, WeatherData data) {
        if (binding == null || data == null) {
            return;
        }
        binding.cityName.setText(data.cityInfo.name);
        HourlyWeather current = WeatherUtils.getCurrentItem(data);
        if (current != null) {
            binding.primaryView.setIcon(current);
            binding.secondaryView.setText(WeatherUtils.formatTemperature(current.temperature));
            binding.fadingView.setText(current.description);
            DetailItem wind = current.getDetail(DetailItem.WIND_SPEED);
            if (wind != null && wind.value != null) {
                try {
                    binding.windText.setText(WeatherUtils.formatWindSpeed(Double.parseDouble(wind.value)));
                } catch (NumberFormatException e) {
                    binding.windText.setText(wind.value);
                }
            } else {
                binding.windText.setText("--");
            }
        } else {
            binding.secondaryView.setText("--");
            binding.fadingView.setText("");
            binding.windText.setText("--");
        }
        List<DailyForecast> today = WeatherUtils.getTodayForecasts(data);
        if (today != null && !today.isEmpty()) {
            DailyForecast day = today.get(0);
            binding.maxTemp.setText(WeatherUtils.formatTemperature(day.maxTemp));
            binding.minTemp.setText(WeatherUtils.formatTemperature(day.minTemp));
        } else {
            binding.maxTemp.setText("--");
            binding.minTemp.setText("--");
        }
        binding.detailView.setVisibility(data.isValid() ? View.GONE : View.VISIBLE);
    }

    /**
     * Rebinds the header and, when this city is the one on screen, the main screen's background.
     */
    public final void applyBackground(WeatherBinding binding, WeatherData data) {
        bindWeather(binding, data);
        if (data == null) {
            return;
        }
        MainActivity activity = controller.host.get();
        if (activity == null || activity.isFinishing() || activity.currentCityId != data.cityInfo.id) {
            return;
        }
        if (activity.binding instanceof WeatherVideoHolder) {
            activity.animationConfig.updateWeather((WeatherVideoHolder) activity.binding, data,
                    WeatherUtils.subListAroundNow(data.getHourlyWeathers(), 0));
        }
    }
}
