package com.fenvaro.wallpaper.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import engine.WallpaperEngine;

import fenvaro.lib.weather.weather_data.CityUpdateListener;
import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.http.ServerRedirect;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import model.City;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;

import server.WeatherServer;

/** Job 13: the live wallpaper's engine draws the saved city's weather over its background. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class BaseWallpaperServiceTest {
    private WeatherServer server;

    @Before
    public void startServer() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty(ServerRedirect.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty(ServerRedirect.PROPERTY);
        server.stop();
    }

    @Test
    public void theEngineDrawsTheSavedCitysWeather() throws Exception {
        City tokyo = new City();
        tokyo.cityKey = "226396";
        tokyo.name = "Tokyo";
        tokyo.country = "Japan";
        tokyo.timeZone = "Asia/Tokyo";
        tokyo.latitude = 35.6895;
        tokyo.longitude = 139.6917;
        // Robolectric keeps the data manager's list between test classes: start from no city.
        for (WeatherData saved : WeatherDataManager.getWeatherDataList()) {
            WeatherDataManager.deleteCity(saved.cityInfo);
        }
        CountDownLatch added = new CountDownLatch(1);
        WeatherDataManager.addCity(tokyo, null, false, false, 0, new CityUpdateListener() {
            @Override public void onItemRemoved(City city) { added.countDown(); }
            @Override public void onItemUpdateFailed(City city) { }
            @Override public void onItemError(City city) { }
        });
        for (int i = 0; i < 100 && added.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            added.await(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, added.getCount());

        _BaseWallpaperService service = Robolectric.setupService(_BaseWallpaperService.class);
        WallpaperEngine engine = (WallpaperEngine) service.onCreateEngine();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        engine.renderer.draw(service, canvas);

        ShadowCanvas drawn = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            texts.add(drawn.getDrawnTextEvent(i).text);
        }
        assertEquals("Tokyo", texts.get(0));
        assertTrue(texts.get(1), texts.get(1).matches("-?\\d+°.*"));
    }
}
