package com.fenvaro.weather8.ui.parts.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.common.component.activity.SelectCityFromGoogleMapActivity;
import com.fenvaro.common.component.activity.jp_city.JpCityListSelectView;
import com.fenvaro.common.component.widgets.location.CityLocationMapView;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.city.CityListManagerActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.http.ServerRedirect;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.WeatherServer;

/** Job 4: a Japanese city picked from the prefecture list; a city picked on the map and renamed. */
@RunWith(RobolectricTestRunner.class)
public class CitySelectTest {
    private WeatherServer server;
    private Locale locale;

    @Before
    public void startServer() throws Exception {
        locale = Locale.getDefault();
        server = WeatherServer.start(0);
        System.setProperty(ServerRedirect.PROPERTY, server.url());
        // The ongoing notification (job 12) is off: its theme layouts are placeholders still.
        RuntimeEnvironment.getApplication().getSharedPreferences("WeatherRemote_Notificaion", 0).edit()
                .putBoolean("key_enable_notification_main_bar", false).commit();
        for (WeatherData d : new ArrayList<>(WeatherDataManager.getWeatherDataList())) {
            WeatherDataManager.deleteCity(d.cityInfo);
        }
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        Locale.setDefault(locale);
        System.clearProperty(ServerRedirect.PROPERTY);
        server.stop();
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Builds the activity as the host starts it; closed again after the test. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(0, controller);
        return controller.get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aJapaneseCityIsPickedByPrefectureAndPlace() throws Exception {
        Locale.setDefault(Locale.JAPAN);
        SearchCityActivity search = open(SearchCityActivity.class, null);
        search.findViewById(R.id.tv_top_city).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(JapanCitySelectActivity.class.getName(), next.getComponent().getClassName());

        JapanCitySelectActivity select = open(JapanCitySelectActivity.class, next);
        JpCityListSelectView view = select.findViewById(R.id.jp_city_select_view);
        waitFor(() -> view.adapter.items != null && !view.adapter.items.isEmpty());
        assertEquals("大阪府", view.adapter.items.get(1).title);
        tapRow(view.recyclerView, 1);
        assertEquals("大阪市", view.adapter.items.get(0).title);
        tapRow(view.recyclerView, 0);
        waitFor(select::isFinishing);
        assertEquals("大阪", WeatherDataManager.getWeatherDataList().get(0).cityInfo.name);
    }

    @Test
    public void aCityPickedOnTheMapIsSavedUnderTheNameGiven() throws Exception {
        CityListManagerActivity manager = open(CityListManagerActivity.class, null);
        manager.findViewById(R.id.btn_select_city_from_map).performClick();
        Intent next = shadowOf(manager).getNextStartedActivity();
        assertEquals(SelectCityFromGoogleMapActivity.class.getName(), next.getComponent().getClassName());

        SelectCityFromGoogleMapActivity map = open(SelectCityFromGoogleMapActivity.class, next);
        shadowOf(Looper.getMainLooper()).idle();
        CityLocationMapView mapView = find(map.getWindow().getDecorView(), CityLocationMapView.class);
        mapView.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(34.69, 135.50), 10f));
        TextView name = mapView.findViewById(R.id.tv_city_name);
        waitFor(() -> "Osaka".contentEquals(name.getText()));

        mapView.findViewById(R.id.btn_ok).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.tv_city_name);
        assertEquals("Osaka", edit.getText().toString());
        edit.setText("Namba");
        dialog.findViewById(R.id.btn_ok).performClick();
        waitFor(map::isFinishing);
        assertEquals(1, WeatherDataManager.getCityCount());
        assertEquals("Namba", WeatherDataManager.getWeatherDataList().get(0).cityInfo.name);
    }
}
