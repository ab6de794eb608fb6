/*
 * Handles debounced clicks in CurrentWeatherActivity by mode. Mode 0 goes back, and any other mode
 * opens HealthActivity with the same position extra the activity was started with.
 */
package app.weather.ui3;

import android.content.Intent;
import android.view.View;

import com.fenvaro.weather8.ui.parts.current.CurrentWeatherActivity;
import com.fenvaro.weather8.ui.parts.health.HealthActivity;

import app.click.DebouncedClickListener;

public final class NavClickListener extends DebouncedClickListener {

    public final int mode;
    public final CurrentWeatherActivity activity;

    public NavClickListener(CurrentWeatherActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                // A missing position extra becomes -1, and that -1 is passed on to HealthActivity
                // unchanged.
                int intExtra = activity.getIntent().getIntExtra("position", -1);
                Intent intent = new Intent(activity, HealthActivity.class);
                intent.putExtra("position", intExtra);
                activity.startActivity(intent);
                break;
        }
    }
}
