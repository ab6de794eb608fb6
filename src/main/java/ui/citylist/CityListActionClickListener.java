/*
 * Debounced handler for three city list actions: action 0 locates the user, action 1 toggles edit
 * mode, and any other value flips the stored temperature unit. The locate path needs both fine and
 * coarse location permission. If either is missing, it shows a WeatherDialogFragment tagged
 * "location" instead of starting location updates.
 */
package ui.citylist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.click.DebouncedClickListener;
import app.dialog2.WeatherDialogFragment;
import app.support.WeatherUtils;
import app.weather.ui2.PermissionUtils;

import com.fenvaro.weather8.ui.parts.city.CityListManagerActivity;

public final class CityListActionClickListener extends DebouncedClickListener {

   public final int action;
   public final CityListManagerActivity activity;

   public CityListActionClickListener(CityListManagerActivity activity, int markAsReadClick) {
      action = markAsReadClick;
      this.activity = activity;
   }

   @Override
   public final void onSafeClick(View view) {
      CityListManagerActivity activity = this.activity;
      switch (action) {
         case 0:
            String[] permissionNeeded = new String[]{"android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"};
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so a nonzero result
            // for either permission routes to the dialog.
            if (PermissionUtils.checkSelfPermission(activity, permissionNeeded[0]) != 0 || PermissionUtils.checkSelfPermission(activity, permissionNeeded[1]) != 0) {
               WeatherDialogFragment dialog = new WeatherDialogFragment();

               dialog.presenter = new holder.ConfigHolder(this, 20);
               dialog.show(activity.getSupportFragmentManager(), "location");
               return;
            }

            int flag = CityListManagerActivity.DEFAULT_FLAG;
            // permissionRequested is set before the location starts.
            activity.permissionRequested = true;
            activity.startLocationUpdates();
            return;
         case 1:
            activity.setEditMode(!activity.isEditMode);
            return;
         default:
            // Each tap flips "setting_temperature_unit": it stores 1 when isCelsius reports true
            // and 0 otherwise. The rows are then rebound so they show temperatures in the new
            // unit.
            if (app.binding.util.WeatherUtils.isCelsius()) {
               WeatherUtils.putCachedInt(app.binding.util.WeatherUtils.application, 1, "setting_temperature_unit");
            } else {
               WeatherUtils.putCachedInt(app.binding.util.WeatherUtils.application, 0, "setting_temperature_unit");
            }

            RecyclerView.Adapter adapter = activity.cityAdapter;
            // cityAdapter is created lazily by CityListAdapter.updateCityList, so it can be null
            // before the list is first drawn. In that case only the refresh button animation runs.
            if (adapter != null) {
               adapter.notifyDataSetChanged();
               com.bumptech.glide.c_2.h();
            }

            activity.animateRefreshButton();
      }
   }
}
