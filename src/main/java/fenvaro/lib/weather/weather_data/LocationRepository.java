package fenvaro.lib.weather.weather_data;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import model.City;

/**
 * The location city: a device position becomes the nearest city, saved as the location city
 * (first in the list) and fetched. locationLiveData tells the progress: SEARCHING, LOCATING,
 * LOCATED, SUCCESS, FAILED.
 */
public abstract class LocationRepository {
    public static final int SEARCHING = 0;
    public static final int LOCATING = 1;
    /** A position arrived; its city is being looked up. */
    public static final int LOCATED = 2;
    /** The location city is saved and its weather fetched. */
    public static final int SUCCESS = 3;
    public static final int FAILED = 4;

    public static final MutableLiveData<Integer> locationLiveData = new MutableLiveData<>();

    /** The last position handed in, or null. */
    public static volatile Location lastLocation;

    /** Makes the city at location the location city. */
    public static void onLocation(Location location) {
        if (location == null) {
            locationLiveData.postValue(FAILED);
            return;
        }
        lastLocation = location;
        onLocation(location.getLatitude(), location.getLongitude());
    }

    public static void onLocation(double latitude, double longitude) {
        locationLiveData.postValue(LOCATED);
        WeatherDataManager.executor.execute(() -> {
            City city = CityLookup.findNearestCity(latitude, longitude);
            if (city == null) {
                locationLiveData.postValue(FAILED);
                return;
            }
            WeatherDataManager.addCity(city, null, true, true, 0, new CityUpdateListener() {
                @Override
                public void onItemRemoved(City c) {
                    locationLiveData.setValue(SUCCESS);
                }

                @Override
                public void onItemUpdateFailed(City c) {
                    locationLiveData.setValue(FAILED);
                }

                @Override
                public void onItemError(City c) {
                    locationLiveData.setValue(FAILED);
                }
            });
        });
    }
}
