package callback;

import android.widget.Toast;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;
import com.weather.lib_common_api.ui.guide.GuideLocationView;

import app.guide.PageConfig;
import app.support.WeatherUtils;

/**
 * The guide's location step: shows each locating status on the guide's location view, and when
 * locating ends goes on to the main screen (with a toast when it failed).
 */
public final class LocationResultCallback {
    public final GuideLocationView view;
    public final int kind;
    public final PageConfig config;
    public boolean finished;

    public LocationResultCallback(GuideLocationView view, int kind, PageConfig config, boolean finished) {
        this.view = view;
        this.kind = kind;
        this.config = config;
        this.finished = finished;
    }

    /** A status of LocationRepository: 0 searching, 1 locating, 2 found, 3 done, 4 failed. */
    public void onStatus(int status) {
        if (finished) {
            return;
        }
        switch (status) {
            case 3:
                finished = true;
                // The location city is saved: as on the launch location screen, the app now has a city.
                WeatherUtils.putCachedBoolean(BaseApplication.instance, "is_exist_cities", true);
                view.updateState(GuideLocationView.STATE_SUCCESS);
                view.goNext(view.locationMode);
                return;
            case 4:
                finished = true;
                view.updateState(GuideLocationView.STATE_IDLE);
                Toast.makeText(view.getContext(), view.getResources().getString(R.string.co_locating_failure), Toast.LENGTH_SHORT).show();
                view.goNext(view.locationMode);
                return;
            default:
                view.updateState(GuideLocationView.STATE_LOCATING);
        }
    }
}
