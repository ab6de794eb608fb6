/*
 * Handles the two buttons of the city-name dialog. Action 0 just closes the dialog. Any other
 * action reads the typed name; if it is empty, it shows a toast and keeps the dialog open. If the
 * name is present and the map has a selected city, it shows a loading dialog and runs a
 * DispatchRunnable on the map view's executor to add that city under the typed name.
 */
package app.ui.location;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.click.DebouncedClickListener;
import app.dialog.LoadingDialogFragment;
import app.support.WeatherUtils;

import com.fenvaro.common.component.widgets.location.CityLocationMapView;
import com.fenvaro.weather.R;

import geo.AstrologyDao;

import work.constraints.command.DispatchRunnable;

/**
 * 编辑城市名字按钮响应
 */
public final class EditCityDialogClickListener extends DebouncedClickListener {
    public final int buttonAction;
    public final EditCityNameDialog dialog;

    public EditCityDialogClickListener(EditCityNameDialog dialog, int action) {
        this.buttonAction = action;
        this.dialog = dialog;
    }

    @Override
    public final void onSafeClick(View ignoredView) {
        // EditCityNameDialog passes 0 for cancel and 1 for OK; every nonzero value behaves as OK.
        switch (buttonAction) {
            case 0:
                dialog.dismiss();
                return;
            default:
                EditCityNameDialog editDialog = dialog;
                String cityName = ((EditText) (editDialog.binding.tvCityName)).getText().toString();
                if (TextUtils.isEmpty(cityName)) {
                    WeatherUtils.showToastResource(editDialog.getContext(), R.string.co_search_empty_tip);
                } else {
                    // The dialog's mapView field holds a LocationCompleteListener, and the actual
                    // map view is reached through its own mapView field.
                    LocationCompleteListener listener = editDialog.mapView;
                    // If there is no listener, or no selected city (it is cleared while the camera
                    // moves), nothing is added, but the dialog still closes below.
                    if (listener != null) {
                        CityLocationMapView mapView = listener.mapView;
                        AstrologyDao cityInfo = mapView.selectedCity;
                        if (cityInfo != null) {
                            LoadingDialogFragment dialogFragment = new LoadingDialogFragment();
                            // The loading dialog is stored on the map view so it stays reachable
                            // there after this dialog is dismissed.
                            mapView.loadingDialog = dialogFragment;
                            dialogFragment.messageResId = R.string.co_add_city;
                            int tintResId = R.color.blue_4FB6F0;
                            int textColorResId = R.color.black;
                            dialogFragment.tintResId = tintResId;
                            dialogFragment.textColorResId = textColorResId;
                            // The map view's context must be a FragmentActivity, or this cast throws.
                            dialogFragment.show(((FragmentActivity) mapView.getContext()).getSupportFragmentManager()
, "add city");
                            DispatchRunnable runnable = new DispatchRunnable(mapView, cityInfo, cityName, 5, false);
                            // The work goes to the map view's executor rather than running inside
                            // this click handler, while the loading dialog stays on screen.
                            mapView.executor.execute(runnable);
                        }
                    }
                    // Runs for every non-empty name, whether or not a city was handed off.
                    editDialog.dismiss();
                }
        }
    }
}
