/*
 * Presenter for the city list screen. It loads cities from WeatherDataManager, keeps the persisted
 * notification city pointing at an existing city, and pushes lists into the activity's
 * RecyclerView adapter. loadCities must run before row deletion works, because it sets cities.
 * updateCityList builds the ForecastAdapter on first use and does nothing while isBusy() is true.
 * It also leaves the rows untouched while one is being dragged.
 */
package ui.citylist;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.CityListBinding;
import model.CityInfo2;
import mvp.BasePresenter;
import app.notify2.NotificationHelper;
import app.support.WeatherUtils;
import app.event.SettingsNotifier;

import com.fenvaro.weather8.ui.parts.city.CityListManagerActivity;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CityListAdapter extends BasePresenter {
   public final CityListManagerActivity activity;
   /**
    * A synchronized wrapper around the list returned by getWeatherDataList; it stays null until
    * loadCities runs.
    */
   public List cities;
   /**
    * Filled only on the first loadCities call, with the cities present at that time.
    */
   public final ArrayList cityList = new ArrayList();
   public boolean initialized;
   public int selectedCityId;

   public CityListAdapter(CityListManagerActivity activity) {
      super(activity, 6);
      this.activity = activity;
   }

   /**
    * Persists the id under "setting_notify_city_id". Deletion passes -1 when no city remains. The
    * notification is refreshed only when the main bar notification is enabled.
    */
   public static void saveNotifyCityId(int notifyCityId) {
      WeatherUtils.putCachedInt(app.binding.util.WeatherUtils.application, notifyCityId, "setting_notify_city_id");
      if (NotificationHelper.isMainBarNotificationEnabled()) {
         SettingsNotifier.refreshNotification();
      }

      com.bumptech.glide.c_2.h();
   }

   public final void initData() {
   }

   public final void loadCities() {
      this.cities = Collections.synchronizedList(WeatherDataManager.getWeatherDataList());
      selectedCityId = app.binding.util.WeatherUtils.getNotifyCityId();
      if (!initialized) {
         initialized = true;
         ArrayList allCities = WeatherDataManager.getWeatherDataList();

         for(int i = 0; i < allCities.size(); ++i) {
            WeatherData weatherData = (WeatherData) allCities.get(i);
            cityList.add(weatherData);
         }
      }

      ArrayList currentCities = WeatherDataManager.getWeatherDataList();
      boolean fetched = false;

      // Stores the id of any city flagged isLocation under "location_city_id" (the last such city
      // wins). It also records whether the saved notify city is still present.
      for(int i = 0; i < currentCities.size(); ++i) {
         CityInfo2 cityInfo = ((WeatherData) currentCities.get(i)).cityInfo;
         if (cityInfo.isLocation) {
            WeatherUtils.putCachedInt(app.binding.util.WeatherUtils.application, cityInfo.id, "location_city_id");
         }

         if (selectedCityId == ((WeatherData) currentCities.get(i)).cityInfo.id) {
            fetched = true;
         }
      }

      // The saved notify city no longer exists: fall back to the location city or the first city.
      if (!fetched && !WeatherUtils.isListEmpty(cities)) {
         // The location city is preferred when its stored id is positive. For example, if saved id
         // 5 is gone and the location id is 12, 12 is chosen; if the location id is 0, the first
         // city's id is used.
         if (app.binding.util.WeatherUtils.getLocationCityId() > 0) {
            selectedCityId = app.binding.util.WeatherUtils.getLocationCityId();
         } else {
            selectedCityId = ((WeatherData)cities.get(0)).cityInfo.id;
         }
      }

      // The id is saved even when unchanged. With an empty list the old id is saved back as-is.
      saveNotifyCityId(selectedCityId);
      this.updateCityList(cities);
      int citySize = currentCities.size();
      // "is_exist_cities" is written true only when it is not already set, and cleared only when
      // no cities remain.
      if (citySize > 0 && !app.binding.util.WeatherUtils.hasCities()) {
         WeatherUtils.putCachedBoolean(app.binding.util.WeatherUtils.application, "is_exist_cities", true);
      } else if (citySize == 0) {
         WeatherUtils.putCachedBoolean(app.binding.util.WeatherUtils.application, "is_exist_cities", false);
      }
   }

   public final void updateCityList(List list) {
      if (!this.isBusy()) {
         CityListManagerActivity activity = this.activity;
         if (activity.cityAdapter == null) {
            activity.cityAdapter = new ForecastAdapter(((CityListBinding)activity.binding).recycler);
            activity.cityAdapter.itemListener = activity.locationHelper;
            ((CityListBinding)activity.binding).recycler.setLayoutManager(new LinearLayoutManager(activity));
            ((CityListBinding)activity.binding).recycler.setAdapter(activity.cityAdapter);
         }

         activity.cityAdapter.notifyCityId = app.binding.util.WeatherUtils.getNotifyCityId();
         // During a drag the adapter's items are left alone so the reorder in progress is not
         // overwritten. The empty-state views below still update.
         if (!activity.cityAdapter.touchCallback.isDragging) {
            activity.cityAdapter.items.clear();
            if (list != null) {
               activity.cityAdapter.items.addAll(list);
            }

            activity.cityAdapter.notifyDataSetChanged();
         }

         // 8 is View.GONE and 0 is View.VISIBLE: an empty or null list hides the search bar and
         // shows the empty tips.
         if (WeatherUtils.isListEmpty(list)) {
            ((CityListBinding)activity.binding).searchBar.setVisibility(8);
            ((CityListBinding)activity.binding).emptyTips.setVisibility(0);
         } else {
            ((CityListBinding)activity.binding).searchBar.setVisibility(0);
            ((CityListBinding)activity.binding).emptyTips.setVisibility(8);
         }
      }

   }
}
