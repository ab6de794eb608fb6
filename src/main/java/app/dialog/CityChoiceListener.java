/*
 * Handles a tap on an item in a city choice dialog. The tapped index picks a City from the list
 * given at construction. WeatherDataManager.selectCity is then called with that City, the whole
 * list and the id from cityInfo, but only when stored weather data already exists for that id.
 */
package app.dialog;

import android.content.DialogInterface;

import app.bridge.MultiTask;
import model.City;
import model.CityInfo2;
import app.statistics.StatisticsManager;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.ArrayList;

public final class CityChoiceListener implements DialogInterface.OnClickListener {

    public final CityInfo2 cityInfo;
    public final ArrayList<City> cities;
    public final StatisticsManager callback;

    public CityChoiceListener(CityInfo2 info, ArrayList<City> cityItems, StatisticsManager onChanged) {
        this.cityInfo = info;
        this.cities = cityItems;
        this.callback = onChanged;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        int host = cityInfo.id;
        // index comes from the dialog and must lie within cities, or get throws
        // IndexOutOfBoundsException.
        City choice = cities.get(index);
        MultiTask runnable = new MultiTask(this, 20);
        WeatherData forecast = WeatherDataManager.getWeatherData(host);
        // With no stored weather data for this city, the click does nothing.
        if (forecast != null) {
            WeatherDataManager.selectCity(choice, cities, true, 0, host, runnable);
        }
    }
}
