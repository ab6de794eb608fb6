/*
 * Opens the moon phase screen for the bound city. On click it reads the holder's current weather
 * data and builds the intent from the city's latitude, longitude and time zone plus the timestamp
 * given at construction, then starts it through startWithAd.
 */
package app.weather.card;

import android.content.Intent;
import android.view.View;

import app.binding.util.WeatherUtils;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;

import fenvaro.lib.weather.weather_data.WeatherData;

import model.CityInfo2;

public final class MoonPhaseClickListener implements View.OnClickListener {
    public final SunMoonViewHolder holder;

    public final long timestamp;

    public MoonPhaseClickListener(SunMoonViewHolder holder, long timestamp) {
        this.holder = holder;
        this.timestamp = timestamp;
    }

    @Override
    public final void onClick(View view) {
        SunMoonViewHolder holder = this.holder;
        WeatherData weather = holder.weather;
        // Nothing happens while the holder has no weather data bound.
        if (weather == null) {
            return;
        }
        CityInfo2 cityInfo2 = weather.cityInfo;

        Intent intent = MoonPhaseActivity.createIntent(
                holder.itemView.getContext()
                , cityInfo2.latitude
                , cityInfo2.longitude
                , this.timestamp
                , cityInfo2.timeZone
        );
        WeatherUtils.startWithAd(holder.itemView.getContext(), intent);
    }
}
