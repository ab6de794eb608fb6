/*
 * Runs one deferred update chosen by kind. Kinds 0 and 1 scroll a wheel view held by a UiTask and
 * select an item. Other kinds apply weather refresh results to a WeatherData and notify its
 * listeners. The target's type must match the kind, since each branch casts it without a check.
 */
package app.video;

import com.fenvaro.common.component.widgets.view.WheelView;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherUpdateListener;

import java.util.HashSet;

import app.radar.map.UiTask;

public final class UpdateTask implements Runnable {
    public final int kind;
    /**
     * A UiTask wrapping a WheelView for kinds 0 and 1, and a WeatherData for every other kind.
     */
    public final Object target;
    public final int delta;
    /**
     * For the weather kind, a nonzero delta is the success result and a nonzero position is the
     * failure result.
     */
    public final int position;

    /**
     * The argument order differs from the field order: delta, target, position, kind.
     */
    public UpdateTask(int delta, Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.delta = delta;
        this.position = position;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 snap a wheel to an item; any other kind notifies weather listeners.
        switch (this.kind) {
            // Scrolls one item height past kind 1 and selects the next item. Example: lastScrollY
            // 300, delta 40, itemHeight 50 gives 310. Position 2 with offset 1 gives index 4.
            case 0:
                UiTask uiTask = (UiTask) this.target;
                ((WheelView) (uiTask).target)
                    .smoothScrollTo(
                        0,
                        ((WheelView) (uiTask).target).lastScrollY
                            - this.delta
                            + ((WheelView) (uiTask).target).itemHeight);

                WheelView wheelView = (WheelView) (uiTask).target;
                wheelView.selectedIndex = this.position + wheelView.offset + 1;

                // Listeners are notified only after selectedIndex is set, so onSelected sees the
                // new index.
                WheelView.onSelected((WheelView) (uiTask).target);
                return;
            // Example: lastScrollY 300 and delta 40 scroll to 260. Position 2 with offset 1 gives
            // index 3.
            case 1:
                UiTask uiTask2 = (UiTask) this.target;
                ((WheelView) (uiTask2).target)
                    .smoothScrollTo(
                        0,
                        ((WheelView) (uiTask2).target).lastScrollY - this.delta);

                WheelView wheelView2 = (WheelView) (uiTask2).target;
                wheelView2.selectedIndex = this.position + wheelView2.offset;

                WheelView.onSelected((WheelView) (uiTask2).target);
                return;
            default:
                // The updating flag is set and cleared inside the lock on the listener set, so it
                // stays true through both notification rounds.
                synchronized (((WeatherData) this.target).listeners) {
                    WeatherData weatherData = (WeatherData) this.target;
                    weatherData.updating = true;
                    // A zero value skips both the refresh and its callbacks, and position works
                    // the same way for failures.
                    if (this.delta != 0) {
                        WeatherDataManager.applyRefresh(this.delta, weatherData, true);

                        for (WeatherUpdateListener listener : (HashSet<WeatherUpdateListener>) (((WeatherData) this.target).listeners)) {
                            listener.onUpdateSucceeded(this.delta);
                        }
                    }
                    if (this.position != 0) {
                        WeatherDataManager.applyRefresh(this.position, (WeatherData) this.target, false);

                        for (WeatherUpdateListener listener2 : (HashSet<WeatherUpdateListener>) (((WeatherData) this.target).listeners)) {
                            listener2.onUpdateFailed(this.position, false);
                        }
                    }
                    ((WeatherData) this.target).updating = false;
                }
                return;
        }
    }
}
