/*
 * One page class for several display settings, chosen by type: 5 visibility unit, 4 temperature
 * unit, 3 temperature change notification, 2 rainfall unit, 1 pressure unit, 0 date format, and
 * any other number wind speed unit. For its type, s passes the choices with their numbers, m reads
 * the stored choice, and g stores a new choice and notifies SettingsNotifier.
 */
package app.settings;

import androidx.appcompat.app.b0_2;

import com.fenvaro.weather.R;

import java.util.ArrayList;

import app.ui.base.BaseActivity;
import com.fenvaro.weather.base.application.BaseApplication;
import app.event.SettingsNotifier;
import app.notify2.NotificationHelper;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import app.support.WeatherUtils;

public final class UnitSettingsPage extends b0_2 {
    /**
     * Every method branches on this value in the same order, and any number outside 0 to 5 falls
     * through to the wind speed branch.
     */
    public final int type;

    public UnitSettingsPage(int type) {
        super(4);
        this.type = type;
    }

    @Override
    public final void g(BaseActivity sBaseActivity, int index) {
        if (type == 5) {
            final int position = r(index);
            WeatherUtils.putCachedInt(BaseApplication.instance, position, "setting_visibility_unit");
            SettingsNotifier.notifyUnitChanged("visility unit change");

            return;
        }
        if (type == 3) {
            // Only this branch checks that index lies within the size of a; outside that range
            // nothing is stored.
            if (index < ((ArrayList) a).size() && index >= 0) {
                int position = r(index);
                // This branch hands the value to setTemperaturePush and sends no SettingsNotifier
                // event.
                app.binding.util.WeatherUtils.Companion.setTemperaturePush(position);
            }
            return;
        }
        if (type == 4) {
            final int position = r(index);
            WeatherUtils.putCachedInt(BaseApplication.instance, position, "setting_temperature_unit");
            // A temperature unit change sends the specific notification, then the general unit
            // one, then refreshes all weather data through WeatherDataManager.
            SettingsNotifier.notifyTemperatureUnitChanged();
            SettingsNotifier.notifyUnitChanged("temp unit change");
            WeatherDataManager.refreshAll();

            return;
        }
        if (type == 2) {
            final int position = r(index);
            WeatherUtils.putCachedInt(BaseApplication.instance, position, "setting_rainfall_unit");
            SettingsNotifier.notifyUnitChanged("rain unit change");
            return;
        }
        if (type == 1) {
            final int position = r(index);
            WeatherUtils.putCachedInt(BaseApplication.instance, position, "setting_pressure_unit");
            SettingsNotifier.notifyUnitChanged("prepar speed change");

            return;
        }
        if (type == 0) {
            final int position = r(index);
            // Positions 0, 1 and 2 store yyyy/MM/dd, dd/MM/yyyy and MM/dd/yyyy. Any other position
            // stores nothing, but the date format event below is still sent.
            switch (position) {
            case 0:
                WeatherUtils.putCachedString(BaseApplication.instance, "setting_date_format", "yyyy/MM/dd");
                break;
            case 1:
                WeatherUtils.putCachedString(BaseApplication.instance, "setting_date_format", "dd/MM/yyyy");
                break;
            case 2:
                WeatherUtils.putCachedString(BaseApplication.instance, "setting_date_format", "MM/dd/yyyy");
                break;
            }
            SettingsNotifier.notifyDateFormatChanged();

            return;
        }


        // The fallback for any type not handled above stores the wind unit.
        final int position = r(index);
        WeatherUtils.putCachedInt(BaseApplication.instance, position, "setting_wind_unit");
        SettingsNotifier.notifyUnitChanged("wind speed change");


    }

    @Override
    public void v(BaseActivity sBaseActivity, int index) {
    }


    private void handleEmpty(BaseActivity sBaseActivity, int index) {
    }

    @Override
    public final int q() {
        if (type == 5) {
            return R.string.co_visibility_unit;
        }
        if (type == 4) {
            return R.string.co_temp_unit;
        }
        if (type == 3) {
            return R.string.Yahoo_temperture_change_notification_settings_row_label;
        }
        if (type == 2) {
            return R.string.co_precipitation_unit;
        }
        if (type == 1) {
            return R.string.co_pressure_unit;
        }
        if (type == 0) {
            return R.string.Accu_DateFormat;
        }
        return R.string.co_wind_speed_unit;
    }

    @Override
    public final int m() {
        // Each stored unit reads as 0 when nothing is stored, the first number s passes for that
        // type.
        if (type == 5) {
            return WeatherUtils.getCachedInt(BaseApplication.instance, 0, "setting_visibility_unit");
        }
        if (type == 4) {
            return WeatherUtils.getCachedInt(BaseApplication.instance, 0, "setting_temperature_unit");
        }
        // While temperature notifications are off this reports 0, the number s pairs with the off
        // text, whatever push value is stored.
        if (type == 3) {
            boolean enabled = NotificationHelper.isTemperatureNotificationEnabled();
            if (enabled) {
                return WeatherUtils.getCachedInt(BaseApplication.instance, 0, "setting_temperature_push");
            }
            return 0;
        }
        if (type == 2) {
            return WeatherUtils.getCachedInt(BaseApplication.instance, 0, "setting_rainfall_unit");
        }
        if (type == 1) {
            return WeatherUtils.getCachedInt(BaseApplication.instance, 0, "setting_pressure_unit");
        }
        if (type == 0) {
            String cachedString = WeatherUtils.getCachedString(BaseApplication.instance, "setting_date_format", "yyyy/MM/dd");

            // Maps the stored pattern back to its choice, the reverse of g; for example,
            // dd/MM/yyyy gives 1. Nothing stored reads as yyyy/MM/dd, and an unknown string gives
            // 0.
            switch (cachedString) {
            case "yyyy/MM/dd":
                return 0;
            case "dd/MM/yyyy":
                return  1;
            case "MM/dd/yyyy":
                return  2;
            }
            return 0;
        }

        return WeatherUtils.getCachedInt(BaseApplication.instance, 0, "setting_wind_unit");
    }

    @Override
    public final void s() {
        if (type == 5) {
            ((ArrayList) a).clear();
            c(R.string.common_unit_miles, 0);
            c(R.string.common_unit_km, 1);

        } else if (type == 4) {
            ((ArrayList) a).clear();
            c(R.string.temperature_unit_c, 0);
            c(R.string.temperature_unit_f, 1);
        } else if (type == 3) {
            ((ArrayList) a).clear();
            c(R.string.fenvaro_capital_off, 0);
            c(R.string.co_temp5d, 1);
            c(R.string.co_temp6d, 2);
            c(R.string.co_temp7d, 3);
            c(R.string.co_temp8d, 4);
            c(R.string.co_temp9d, 5);
            c(R.string.co_temp10d, 6);
        } else if (type == 2) {
            ((ArrayList) a).clear();
            c(R.string.rain_unit_mm, 0);
            c(R.string.rain_unit_cm, 1);
            c(R.string.rain_unit_in, 2);
        } else if (type== 1) {
            ((ArrayList) a).clear();
            // Pressure choices go through d with literal text rather than string resources.
            d(0, "mb");
            d(1, "inHg");
            d(2, "mmHg");
            d(3, "Pa");
        } else if (type == 0) {
            ((ArrayList) a).clear();

            // These choices are the current date formatted with each pattern, so their text
            // changes from day to day.
            d(0, WeatherUtils.formatCurrentDate("yyyy/MM/dd"));
            d(1, WeatherUtils.formatCurrentDate("dd/MM/yyyy"));
            d(2, WeatherUtils.formatCurrentDate("MM/dd/yyyy"));

        } else {
            ((ArrayList) a).clear();
            c(R.string.wind_unit_km_h, 0);
            c(R.string.wind_unit_miles_h, 1);
            c(R.string.wind_unit_m_s, 2);
            // The fourth wind choice uses literal text, while the first three use string
            // resources.
            d(3, "kt");
        }

    }


}
