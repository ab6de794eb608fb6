package callbacks;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.search.JapanCitySelectActivity;

import fenvaro.lib.weather.weather_data.CityUpdateListener;

import model.City;

/**
 * One of the app's merged callbacks for a screen (target), chosen by kind.
 * 13: the result of adding the city chosen in JapanCitySelectActivity: on success the screen
 * closes with RESULT_OK (the search screen then closes too); otherwise the loading dialog goes
 * and the user is told.
 */
public final class ActivityCallback implements CityUpdateListener {
    public final Object target;
    public final int kind;

    public ActivityCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemRemoved(City city) {
        JapanCitySelectActivity activity = (JapanCitySelectActivity) target;
        activity.dismissLoadingDialog();
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1);
        activity.finish();
    }

    @Override
    public void onItemUpdateFailed(City city) {
        JapanCitySelectActivity activity = (JapanCitySelectActivity) target;
        activity.dismissLoadingDialog();
        activity.showMessage(R.string.updating_failed);
    }

    @Override
    public void onItemError(City city) {
        JapanCitySelectActivity activity = (JapanCitySelectActivity) target;
        activity.dismissLoadingDialog();
        activity.showMessage(R.string.updating_failed);
    }
}
