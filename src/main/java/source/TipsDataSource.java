package source;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import model.AlertTip;

/**
 * The weather alert tips of the cities, for the home cards. Each city has one LiveData, which
 * gets the city's first alert in force (or null) whenever its alerts change; the views then read
 * the list from the repository. The application adds listener to the data manager and loads the
 * saved cities' tips once.
 */
public final class TipsDataSource {
    public static final HashMap<Integer, MutableLiveData<AlertTip>> liveDataMap = new HashMap<>();
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    public static final Repository repository = new Repository();
    public static boolean initialized;

    /** Publishes a city's tips after its alerts were fetched. */
    public static final WeatherDataManager.Listener listener = (data, flags, success) -> {
        if (success && data != null && (flags & WeatherData.FLAG_ALERT) != 0) {
            publish(data);
        }
    };

    private TipsDataSource() {
    }

    /** The alerts in force of the saved cities. */
    public static final class Repository {
        public ArrayList<AlertTip> getAlertTips(int cityId) {
            ArrayList<AlertTip> tips = new ArrayList<>();
            WeatherData data = WeatherDataManager.getWeatherData(cityId);
            if (data == null || data.getAlerts() == null) {
                return tips;
            }
            long now = System.currentTimeMillis();
            for (AlertTip tip : data.getAlerts()) {
                if (tip != null && tip.isActive(now)) {
                    tips.add(tip);
                }
            }
            return tips;
        }
    }

    public static Repository repositoryFor(WeatherData data) {
        return repository;
    }

    /** Publishes the tips of every saved city. */
    public static void load() {
        for (WeatherData data : WeatherDataManager.getWeatherDataList()) {
            publish(data);
        }
    }

    static void publish(WeatherData data) {
        int cityId = data.cityInfo.id;
        ArrayList<AlertTip> tips = repository.getAlertTips(cityId);
        MutableLiveData<AlertTip> liveData;
        synchronized (liveDataMap) {
            liveData = liveDataMap.get(cityId);
            if (liveData == null) {
                liveData = new MutableLiveData<>();
                liveDataMap.put(cityId, liveData);
            }
        }
        liveData.postValue(tips.isEmpty() ? null : tips.get(0));
    }
}
