package app.trend;

import android.view.View;

import app.binding.AdBinding;

import fenvaro.lib.weather.weather_data.WeatherData;

/**
 * The banner row of the trend list. The banner loads itself; the row is hidden once the banner
 * was closed.
 */
public final class AdHolder extends BaseTrendViewHolder<AdBinding> {
    public AdHolder(AdBinding binding) {
        super(binding);
    }

    @Override
    public void bindViews(AdBinding viewBinding) {
        viewBinding.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindValue(int position, WeatherData weatherData) {
        binding.getRoot().setVisibility(binding.adView.destroyed ? View.GONE : View.VISIBLE);
    }
}
