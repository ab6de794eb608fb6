/*
 * Adds a city in two ways and checks what WeatherDataManager then holds. With the default locale
 * set to Japan, the search screen's top-city link opens the prefecture list, and tapping a
 * prefecture and then one of its places saves that city. On the map screen, moving the camera
 * fills in the place name, and the name typed in the confirm dialog is the one saved. The locale
 * is saved before each test and restored after it, so the Japanese default does not carry into
 * later tests in the same JVM.
 */
package com.fenvaro.weather8.ui.parts.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.AppRule;

/** A Japanese city picked from the prefecture list; a city picked on the map and renamed. */
@RunWith(RobolectricTestRunner.class)
public class CitySelectTest {
    @Rule
    public final AppRule app = new AppRule();
    /**
     * Default locale at the start of each test, put back by restoreLocale.
     */
    private Locale locale;

    @Before
    public void keepLocale() {
        locale = Locale.getDefault();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Depth-first search of a view tree for the first view of the given type, checking the root
     * itself first; returns null when none matches.
     */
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
        // A RecyclerView that has not been laid out holds no view holders, so the list is measured
        // and laid out at a fixed 1080 by 1920 first; without that,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the work posted by the click before the caller reads the list again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aJapaneseCityIsPickedByPrefectureAndPlace() throws Exception {
        // Set before the search screen opens, so the screen is built under the Japanese locale.
        Locale.setDefault(Locale.JAPAN);
        SearchCityActivity search = app.open(SearchCityActivity.class, null);
        search.findViewById(R.id.tv_top_city).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(JapanCitySelectActivity.class.getName(), next.getComponent().getClassName());

        JapanCitySelectActivity select = app.open(JapanCitySelectActivity.class, next);
        JpCityListSelectView view = select.findViewById(R.id.jp_city_select_view);
        // The prefecture items arrive after the screen opens; waiting for a non-empty list keeps
        // the reads below from seeing null or an empty list.
        AppRule.waitFor(() -> view.adapter.items != null && !view.adapter.items.isEmpty());
        assertEquals("大阪府", view.adapter.items.get(1).title);
        // Tapping row 1, 大阪府, replaces the list with that prefecture's places, so index 0 is then
        // a place row, which is tapped to pick it.
        tapRow(view.recyclerView, 1);
        assertEquals("大阪市", view.adapter.items.get(0).title);
        tapRow(view.recyclerView, 0);
        AppRule.waitFor(select::isFinishing);
        // The saved name is 大阪, not the list title 大阪市.
        assertEquals("大阪", WeatherDataManager.getWeatherDataList().get(0).cityInfo.name);
    }

    @Test
    public void aCityPickedOnTheMapIsSavedUnderTheNameGiven() throws Exception {
        CityListManagerActivity manager = app.open(CityListManagerActivity.class, null);
        manager.findViewById(R.id.btn_select_city_from_map).performClick();
        Intent next = shadowOf(manager).getNextStartedActivity();
        assertEquals(SelectCityFromGoogleMapActivity.class.getName(), next.getComponent().getClassName());

        SelectCityFromGoogleMapActivity map = app.open(SelectCityFromGoogleMapActivity.class, next);
        shadowOf(Looper.getMainLooper()).idle();
        CityLocationMapView mapView = find(map.getWindow().getDecorView(), CityLocationMapView.class);
        // Moving the camera to a point in Osaka at zoom 10 leads the view to fill tv_city_name
        // with the place name later, hence the wait below.
        mapView.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(34.69, 135.50), 10f));
        TextView name = mapView.findViewById(R.id.tv_city_name);
        AppRule.waitFor(() -> "Osaka".contentEquals(name.getText()));

        mapView.findViewById(R.id.btn_ok).performClick();
        // OK opens a naming dialog prefilled with the found name; the edited text, not the found
        // one, is what must be stored.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.tv_city_name);
        assertEquals("Osaka", edit.getText().toString());
        edit.setText("Namba");
        dialog.findViewById(R.id.btn_ok).performClick();
        AppRule.waitFor(map::isFinishing);
        // A single stored city shows that the map pick added one entry, under the new name.
        assertEquals(1, WeatherDataManager.getCityCount());
        assertEquals("Namba", WeatherDataManager.getWeatherDataList().get(0).cityInfo.name);
    }
}
