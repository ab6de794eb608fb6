package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.Weather8Application;

import fenvaro.lib.weather.weather_data.CityUpdateListener;
import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherSources;
import fenvaro.lib.weather.weather_data.http.ServerRedirect;

import java.util.function.BooleanSupplier;

import java.util.ArrayList;

import model.City;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.WeatherServer;

/** Job 10, data source: the city's previews per source load; choosing another source and confirming switches to it. */
@RunWith(RobolectricTestRunner.class)
public class DataSourceChangeActivityTest {
    private WeatherServer server;

    @Before
    public void startServer() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty(ServerRedirect.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        // The saved cities live on in the manager's list: the tests after this one start with none.
        for (WeatherData city : new ArrayList<>(WeatherDataManager.getWeatherDataList())) {
            WeatherDataManager.deleteCity(city.cityInfo);
        }
        System.clearProperty(ServerRedirect.PROPERTY);
        server.stop();
    }

    private static void await(BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 200 && !check.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(check.getAsBoolean());
    }

    @Test
    public void anotherSourceChosenAndConfirmedIsTheSourceInUse() throws Exception {
        City tokyo = new City();
        tokyo.cityKey = "226396";
        tokyo.name = "Tokyo";
        tokyo.country = "Japan";
        tokyo.timeZone = "Asia/Tokyo";
        tokyo.latitude = 35.6895;
        tokyo.longitude = 139.6917;
        boolean[] added = {false};
        WeatherDataManager.addCity(tokyo, null, false, false, 0, new CityUpdateListener() {
            @Override public void onItemRemoved(City city) { added[0] = true; }
            @Override public void onItemUpdateFailed(City city) { }
            @Override public void onItemError(City city) { }
        });
        await(() -> added[0]);
        Weather8Application.lastIndex = WeatherDataManager.getWeatherDataList().get(0).cityInfo.id;
        int before = WeatherDataManager.getDataSource();

        DataSourceChangeActivity screen = Robolectric.buildActivity(DataSourceChangeActivity.class).setup().get();
        assertEquals("Tokyo", ((TextView) screen.findViewById(R.id.title_view)).getText().toString());
        View other = screen.findViewById(R.id.datasource_first_item);
        TextView temp = other.findViewById(R.id.tv_temp);
        await(() -> !TextUtils.isEmpty(temp.getText()));
        String name = ((TextView) other.findViewById(R.id.tv_datasource_title)).getText().toString();

        other.findViewById(R.id.div_clickview).performClick();
        screen.findViewById(R.id.confirmButton).performClick();
        await(screen::isFinishing);
        assertNotEquals(before, WeatherDataManager.getDataSource());
        assertEquals(name, WeatherSources.get(WeatherDataManager.getDataSource()).name);
    }
}
