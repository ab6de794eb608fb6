package app.city;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

/** The main screen's page index as a position in the saved city list (-1 when there is none). */
public final class IndexConverter {
    private IndexConverter() {
    }

    public static int toPosition(int pageIndex) {
        int count = WeatherDataManager.getCityCount();
        return pageIndex >= 0 && pageIndex < count ? pageIndex : -1;
    }
}
