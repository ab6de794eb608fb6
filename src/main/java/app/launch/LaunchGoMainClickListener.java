/*
 * Click handler on the launch screen that leaves for the main screen and finishes the launch
 * activity. It overrides onSafeClick from its DebouncedClickListener base.
 */
package app.launch;

import android.view.View;

import app.click.DebouncedClickListener;

import com.fenvaro.weather8.ui.parts.launch.LaunchLocationActivity;
import com.fenvaro.weather8.ui.parts.main.MainActivity;

import location.LocationHelper;

import app.binding.util.WeatherUtils;

public final class LaunchGoMainClickListener extends DebouncedClickListener {

    public final int mode;
    public final LaunchLocationActivity activity;

    public LaunchGoMainClickListener(LaunchLocationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (mode) {
            case 0:
                // Mode 0 first asks LocationHelper to update before navigating; any other mode
                // navigates straight away.
                LocationHelper.update();
                WeatherUtils.Companion.startActivity(activity, MainActivity.class);
                activity.finish();
                activity.finish();
                break;
            default:
                WeatherUtils.Companion.startActivity(activity, MainActivity.class);
                activity.finish();
                break;
        }
    }
}
