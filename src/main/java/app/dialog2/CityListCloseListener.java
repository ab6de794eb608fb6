/*
 * Debounced click handler for WeatherDialogFragment's two buttons. Position 0 is the positive
 * button and any other value is the negative one.
 */
package app.dialog2;

import android.view.View;

import app.click.DebouncedClickListener;
import holder.ConfigHolder;
import app.weather.permission.PermissionBaseActivity;
import ui.citylist.CityListActionClickListener;

import com.fenvaro.weather8.ui.parts.city.CityListManagerActivity;

public final class CityListCloseListener extends DebouncedClickListener {
    public final WeatherDialogFragment dialog;
    public final int position;

    public CityListCloseListener(WeatherDialogFragment dialog, int position) {
        super();
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onSafeClick(View view) {
        WeatherDialogFragment dialog = this.dialog;
        switch (position) {
            case 0:
                // The presenter's target must be a CityListActionClickListener, which gives the
                // owning activity. The activity is marked as having requested permission before
                // location updates start.
                ConfigHolder presenter = dialog.presenter;
                if (presenter != null) {
                    PermissionBaseActivity activity = ((CityListActionClickListener) presenter.target).activity;
                    int flag = CityListManagerActivity.DEFAULT_FLAG;
                    activity.permissionRequested = true;
                    activity.startLocationUpdates();
                }
                // The dialog closes whether or not a presenter was set.
                dialog.dismiss();
                break;
            // The negative button only closes the dialog.
            default:
                presenter = dialog.presenter;
                dialog.dismiss();
                break;
        }
    }
}
