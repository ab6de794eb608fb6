package lookup;

import android.app.Activity;
import android.content.Context;

import com.fenvaro.common.component.widgets.location.CityLocationMapView;

import fenvaro.lib.weather.weather_data.CityUpdateListener;
import model.City;
import work.constraints.command.DispatchRunnable;

/**
 * One of the app's merged callbacks; kind picks the use. Kind 16: the city picked on a
 * CityLocationMapView (the DispatchRunnable's third) was being added. Once it is saved, the
 * loading dialog closes and the picking screen is left; when it could not be added, the view
 * reports a failed lookup.
 */
public final class LookupCallback implements CityUpdateListener {
    public final Object target;
    public final int kind;

    public LookupCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private CityLocationMapView mapView() {
        return (CityLocationMapView) ((DispatchRunnable) target).third;
    }

    private void added() {
        CityLocationMapView view = mapView();
        if (view.loadingDialog != null) {
            view.loadingDialog.dismissAllowingStateLoss();
            view.loadingDialog = null;
        }
        Context context = view.getContext();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void onItemRemoved(City city) {
        added();
    }

    /** The city was saved; only its weather is still to come. */
    @Override
    public void onItemUpdateFailed(City city) {
        added();
    }

    @Override
    public void onItemError(City city) {
        CityLocationMapView.onLookupFailed(mapView());
    }
}
