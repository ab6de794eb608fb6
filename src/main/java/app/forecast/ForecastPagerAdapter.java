/*
 * Builds the page fragments for a ViewPager2 from the items list, whose element type depends on
 * pageType: HourlyWeather for 1, DailyForecast for 0 and WeatherData for any other value. Each
 * fragment gets its ids in a Bundle. The hourly and daily fragments also receive their data object
 * and page position directly. items must be set before the pager asks for pages; while it is null,
 * getItemCount returns 0.
 */
package app.forecast;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherData;

import java.util.ArrayList;
import java.util.List;

import app.city.SingleCityFragment;
import app.hourly.HourlyForecastFragment;


import model.DailyForecast;
import model.HourlyWeather;

public final class ForecastPagerAdapter extends FragmentStateAdapter {
    /**
     * Fixed at construction; it selects both the element type of items and the kind of fragment
     * created.
     */
    public final int pageType;
    public List items;

    public ForecastPagerAdapter(FragmentManager fragmentActivity,
                                Lifecycle lifecycle, int pageType)
    {
        super(fragmentActivity, lifecycle);
        this.pageType = pageType;
    }

    @Override
    public final Fragment createFragment(int pos) {
        switch (pageType) {
            case 1:
                HourlyWeather weather=(HourlyWeather)items.get(pos);
                int city_id=weather.cityId;
                Fragment fragment=new HourlyForecastFragment();

                Bundle bundle=new Bundle();
                bundle.putInt("city_id",city_id);
                bundle.putString("hourlyId", weather.id);
                fragment.setArguments(bundle);
                ((HourlyForecastFragment)fragment).weather=(HourlyWeather)items.get(pos);
                ((HourlyForecastFragment)fragment).hoursAhead=pos;
                return fragment;
            case 0:
                DailyForecast dailyForecast=(DailyForecast)items.get(pos);
                Bundle dayBundle=new Bundle();
                dayBundle.putString("dailyId", dailyForecast.id);
                dayBundle.putInt("city_id",dailyForecast.cityId);
                dayBundle.putInt("position",pos);
                fragment=new DailyForecastFragment();
                // Arguments survive recreation, but the two fields set below do not;
                // DailyForecastFragment then looks up its day by dailyId and city_id, and uses
                // position to choose its view pool slot.
                fragment.setArguments(dayBundle);
                ((DailyForecastFragment)fragment).dayData=(DailyForecast)items.get(pos);
                ((DailyForecastFragment)fragment).dayOffset=pos;
                return fragment;
            default:
                // Any other page type maps to a city page keyed only by its city id.
                int CityId=((WeatherData)((ArrayList)items).get(pos)).cityInfo.id;
                Bundle bundle0=new Bundle();
                bundle0.putInt("city_id",CityId);
                fragment=new SingleCityFragment();
                fragment.setArguments(bundle0);
                return fragment;
        }
    }

    @Override
    public final int getItemCount() {
        switch (pageType) {
            case 0:
                return items == null ? 0 : items.size();
            case 1:
                return items == null ? 0 : items.size();
            default:
                ArrayList mCities=(ArrayList)items;
                return mCities == null ? 0 : mCities.size();
        }
    }

    @Override
    public boolean containsItem(long itemId) {

        // For city pages, item ids are city ids, and a page stays valid only while
        // WeatherDataManager still has data for that city; getItemId must return the same ids.
        switch (pageType) {
            case 2:
                int cityId = (int) itemId;
                WeatherData mWeatherData = WeatherDataManager.getWeatherData(cityId);
                return mWeatherData != null;
            default:
                return super.containsItem(itemId);
        }
    }

    @Override
    public long getItemId(int pos) {
        switch (pageType) {
            case 2:

                // Example: cities with ids 7 and 12 get item ids 7 and 12 whatever their
                // positions, so reordering the list keeps each city's fragment.
                return ((WeatherData) ((ArrayList) items).get(pos)).cityInfo.id;
            default:
                return super.getItemId(pos);
        }
    }
}
