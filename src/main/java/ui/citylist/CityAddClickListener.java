/*
 * Runs the two add-city buttons on the city list screen. Action 0 opens the search screen, and any
 * other action opens a map-based city picker. Both go through the activity's result launcher, but
 * only after checking how many cities WeatherDataManager already stores.
 */
package ui.citylist;

import android.content.Intent;
import android.view.View;

import com.fenvaro.common.component.activity.SelectCityFromGoogleMapActivity;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.city.CityListManagerActivity;
import com.fenvaro.weather8.ui.parts.search.SearchCityActivity;

import app.support.WeatherUtils;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

public final class CityAddClickListener implements View.OnClickListener {

   public final int action;
   public final CityListManagerActivity activity;

   public CityAddClickListener(CityListManagerActivity activity, int markAsReadClick) {
      action = markAsReadClick;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CityListManagerActivity activity = this.activity;
      switch (action) {
         case 0: {
            int flag = CityListManagerActivity.DEFAULT_FLAG;
            WeatherDataManager.getWeatherDataList();
            // The count check comes before any launch. With 11 stored cities, 11 > 10 shows
            // location_limit and stops. With 10 cities the check passes.
            if (WeatherDataManager.getWeatherDataList().size() > 10) {
               activity.showMessage(R.string.location_limit);
               return;
            }

            Intent intent = new Intent(activity, SearchCityActivity.class);
            activity.activityLauncher.launch(intent);
            return;
         }
         default: {
            int flag = CityListManagerActivity.DEFAULT_FLAG;
            WeatherDataManager.getWeatherDataList();
            if (WeatherDataManager.getWeatherDataList().size() > 10) {
               activity.showMessage(R.string.location_limit);
               return;
            }

            // The map path has a second, stricter bound. With exactly 10 cities the first check
            // passes (10 > 10 is false), but 10 > 9 shows a toast instead. So the map picker opens
            // only when 9 or fewer cities are stored.
            if (WeatherDataManager.getWeatherDataList().size() > 9) {
               int message = R.string.Yahoo_location_limit_hit;
               WeatherUtils.showToastResource(activity, message);
               return;
            }

            Intent intent = new Intent(activity, SelectCityFromGoogleMapActivity.class);
            activity.activityLauncher.launch(intent);
         }
      }
   }
}
