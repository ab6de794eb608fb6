package fenvaro.lib.weather.weather_data;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;

/**
 * The device location's state for the screens: instance holds the status (0 searching, 1
 * locating, 2 location found and the city's data updating, 3 done, 4 failed); location holds the
 * last fix, which the data layer turns into the location city and then reports 3 or 4.
 */
public final class LocationLiveData {
    public static final MutableLiveData<Integer> instance = new MutableLiveData<>();
    public static final MutableLiveData<Location> location = new MutableLiveData<>();

    private LocationLiveData() {
    }
}
