/*
 * Handles taps on a city row's buttons: action 0 deletes that row's city, and any other action
 * makes it the notification city. Both read the WeatherData at the stored position from the
 * ForecastAdapter. Both reach the CityListAdapter presenter through the activity held in the
 * adapter's itemListener holder. Deletion removes the city from WeatherDataManager's shared list,
 * the persisted store, the presenter's list and WeatherCaches. It then reassigns the notify city
 * if needed and redraws the list.
 */
package ui.citylist;

import android.view.View;

import app.mutability.ObjectHolder;
import app.support.WeatherUtils;
import app.weather.cache.WeatherCaches;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.city.CityListManagerActivity;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.DataUpdateState;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.ArrayList;

public final class CityItemClickListener implements View.OnClickListener {
   public final int action;
   public final ForecastAdapter adapter;
   public final int position;

   public CityItemClickListener(ForecastAdapter adapter, int position, int action) {
      this.action = action;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0:
            // Ignore taps that come within 500 ms of the previous one.
            if (Math.abs(System.currentTimeMillis() - this.adapter.lastClickTime) >= 500L) {
               // The timestamp is recorded before any other check, so a second tap within 500 ms
               // is dropped even when this tap does nothing.
               this.adapter.lastClickTime = System.currentTimeMillis();
               if (this.adapter.itemListener != null) {
                  WeatherData cityWeatherData = this.adapter.getItem(this.position);
                  CityListManagerActivity activity = (CityListManagerActivity) this.adapter.itemListener.value;
                  int flag = CityListManagerActivity.DEFAULT_FLAG;
                  CityListAdapter adapter = (CityListAdapter)activity.presenter;
                  // cities is set only by loadCities; until then nothing is deleted, and break
                  // leaves the switch.
                  if (adapter.cities == null) {
                     break;
                  }

                  ArrayList allCities = WeatherDataManager.weatherDataList;
                  WeatherData stored = WeatherDataManager.getWeatherData(cityWeatherData.cityInfo.id);
                  if (stored != null) {
                     ArrayList lock = WeatherDataManager.weatherDataList;
                     boolean res;
                     // Removal holds the list's own monitor, so it is serialized with any code
                     // that locks weatherDataList the same way. release() and the
                     // DataUpdateState(4) post happen only when the object was actually in the
                     // list.
                     synchronized(lock) {
                        res = lock.remove(stored);
                     }

                     if (res) {
                        stored.release();
                        WeatherDataManager.updateState.postValue(new DataUpdateState(4));
                     }
                  }

                  WeatherDataManager.deleteCity(cityWeatherData.cityInfo);
                  adapter.cities.remove(cityWeatherData);
                  WeatherCaches.cache.remove(Integer.valueOf(cityWeatherData.cityInfo.id));
                  // If the deleted city was the notification city, the first remaining city takes
                  // over, or -1 when none remain. For example, deleting id 7 while the notify id
                  // is 7 and ids [3, 9] remain saves 3.
                  if (app.binding.util.WeatherUtils.getNotifyCityId() == cityWeatherData.cityInfo.id) {
                     if (WeatherUtils.isListEmpty(adapter.cities)) {
                        CityListAdapter.saveNotifyCityId(-1);
                     } else {
                        CityListAdapter.saveNotifyCityId(((WeatherData)adapter.cities.get(0)).cityInfo.id);
                     }
                  } else {
                     com.bumptech.glide.c_2.h();
                  }

                  // The redraw takes the manager's list, which no longer contains the removed
                  // entry.
                  adapter.updateCityList(WeatherDataManager.getWeatherDataList());
                  return;
               }
            }
            break;
         default:
            if (this.adapter.itemListener != null) {
               WeatherData cityWeatherData = this.adapter.getItem(this.position);
               ObjectHolder listener = this.adapter.itemListener;
               int flag = CityListManagerActivity.DEFAULT_FLAG;
               CityListAdapter controller = (CityListAdapter) ((CityListManagerActivity) listener.value).presenter;
               // Saving the id also refreshes the status bar notification when that is enabled.
               // The redraw then moves the notify mark to this row before the success toast.
               CityListAdapter.saveNotifyCityId(cityWeatherData.cityInfo.id);
               controller.updateCityList(WeatherDataManager.getWeatherDataList());
               controller.showToast(R.string.co_set_notify_success);
            }
      }

   }
}
