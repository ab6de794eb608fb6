package observer;

import androidx.lifecycle.Observer;

import fenvaro.lib.weather.weather_data.DataUpdateState;
import refresh.RefreshController;

/**
 * Follows the weather data's update state for the main screen (kind 3): every change of the
 * cities or their weather refreshes the city pages through the RefreshController's listener.
 */
public final class EventObserver implements Observer<DataUpdateState> {
    public final RefreshController controller;
    public final int kind;

    public EventObserver(RefreshController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onChanged(DataUpdateState state) {
        if (state == null || state.status == DataUpdateState.NONE) {
            return;
        }
        RefreshController.OnRefreshListener listener = controller.listener;
        if (listener != null) {
            listener.onRefresh();
        }
    }
}
