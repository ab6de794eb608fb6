/*
 * Debounced click handler for the main screen. Target 0 opens the city list manager and every
 * other value opens settings; both are started from the stored MainActivity.
 */
package app.weather.ui;

import android.view.View;

import app.binding.util.WeatherUtils;
import app.click.DebouncedClickListener;

import com.fenvaro.weather8.ui.parts.city.CityListManagerActivity;
import com.fenvaro.weather8.ui.parts.main.MainActivity;
import com.fenvaro.weather8.ui.parts.settings.SettingActivity;

public final class NavigationClickListener extends DebouncedClickListener {
    public final int target;
    public final MainActivity activity;

    public NavigationClickListener(MainActivity activity, int target) {
        this.target = target;
        this.activity = activity;
    }

    /**
     * target is fixed in the constructor, so one listener instance always opens the same screen.
     */
    @Override
    public final void onSafeClick(View view) {
        switch (this.target) {
            case 0:
                WeatherUtils.startActivity(this.activity, CityListManagerActivity.class);
                return;
            default:
                WeatherUtils.startActivity(this.activity, SettingActivity.class);
                return;
        }
    }
}
