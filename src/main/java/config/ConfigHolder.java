package config;

import app.ui.list.IndexCallback;

import com.fenvaro.weather8.ui.parts.everyhour.EveryHourActivity;

/**
 * One of the app's merged lambda classes: action picks what a callback does with target.
 * 23: a tap on an hour of the hourly screen's strip (EveryHourActivity) turns the pager to that
 * hour and lines the strip up with it.
 */
public final class ConfigHolder implements IndexCallback {
    public final int action;
    public final Object target;

    public ConfigHolder(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onIndexChanged(int index) {
        switch (action) {
            case 23: {
                EveryHourActivity activity = (EveryHourActivity) target;
                activity.scrollHelper.scrollToPage(index, true, true);
                break;
            }
            default:
                break;
        }
    }
}
