/*
 * Supplies display settings by overriding e: a date pattern, two city ids, five unit codes, a
 * weather icon and a 24-hour flag. The kind given to the constructor picks the source for every
 * method. Kind 0 returns fixed values and reads nothing. Any other kind reads cached settings from
 * the application or asks the WeatherUtils companion. Because kind is final, one instance answers
 * from the same source for its whole life.
 */
package ui.settings;

import com.bumptech.glide.e;
import com.fenvaro.weather.R;

import app.support.WeatherUtils;

import static app.binding.util.WeatherUtils.Companion;
import static app.binding.util.WeatherUtils.application;

import app.notify2.NotificationHelper;

public final class SettingsProvider extends e {
    /**
     * Every method switches on this value. Only 0 is special, and any other number behaves the
     * same.
     */
    public final int kind;

    public SettingsProvider(int kind){
        super();
        this.kind = kind;
    }

    @Override
    public final String f() {
        switch (kind) {
            case 0:
                // A short pattern with no year, for example 03/15.
                return "MM/dd";
            default:
                // Reads the stored date pattern, with yyyy/MM/dd as the fallback, so an unset
                // setting still includes the year, for example 2024/03/15.
                return WeatherUtils.getCachedString(
                        application,
                        "setting_date_format",
                        "yyyy/MM/dd"
                );
        }
    }

    @Override
    public final int h() {
        switch (kind) {
            case 0:
                // Kind 0 reports city id 0 here and in j.
                return 0;
            default:
                return Companion.getLocationCityId();
        }
    }

    @Override
    public final int j() {
        switch (kind) {
            case 0:
                return 0;
            default:
                return Companion.getNotifyCityId();
        }
    }

    @Override
    public final int m() {
        switch (kind) {
            case 0:
                return 0;
            default:
                // The pressure, rainfall, temperature, visibility and wind units all follow this
                // pattern: kind 0 returns 0, and other kinds return the cached int under the
                // matching key.
                return WeatherUtils.getCachedInt(application,0,"setting_pressure_unit");
        }
    }

    @Override
    public final int n() {
        switch (kind) {
            case 0:
                return 0;
            default:
                return WeatherUtils.getCachedInt(application,0,"setting_rainfall_unit");
        }
    }

    @Override
    public final int o() {
        switch (kind) {
            case 0:
                return 0;
            default:
                return WeatherUtils.getCachedInt(application,0,"setting_temperature_unit");
        }
    }

    @Override
    public final int q() {
        switch (kind) {
            case 0:
                return 0;
            default:
                return WeatherUtils.getCachedInt(application,0,"setting_visibility_unit");
        }
    }

    @Override
    public final int r(int i) {
        switch (kind) {
            case 0:
                // Kind 0 ignores the argument and always gives the warning drawable. Other kinds
                // map the argument to an icon resource.
                return R.drawable.ic_warning;
            default:
                return NotificationHelper.getWeatherIconRes(i);
        }
    }

    @Override
    public final int s() {
        switch (kind) {
            case 0:
                return 0;
            default:
                return WeatherUtils.getCachedInt(application,0,"setting_wind_unit");
        }
    }

    @Override
    public final boolean z() {
        switch (kind) {
            case 0:
                // Kind 0 always reports the 12-hour style.
                return false;
            default:
                // Other kinds take the 24-hour choice from the WeatherUtils companion.
                return Companion.is24HourFormat();
        }
    }
}
