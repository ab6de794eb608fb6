/*
 * Runs two widget checks with native graphics, so views really measure and draw. The first places
 * an auto widget through Robolectric's app widget shadow and runs the configuration activity for
 * its id. It then waits for a bitmap in the widget's image and rebuilds the same picture itself
 * from the widget's theme and the city's data. The rendered texts must include the city name and
 * the current hour's temperature and description, and the two bitmaps must match before the image
 * is tapped. The second lays the theme out at the widget's least size and requires every text
 * containing a slash to fit its view.
 */
package fenvaro.lib.weather.remote_view.ui.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.notify2.NotificationHelper;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.activity.IntentStationNoBackAdActivity;

import fenvaro.lib.weather.remote_view.app_widgets.BaseWidgetAuto;
import fenvaro.lib.weather.weather_data.WeatherData;

import java.util.ArrayList;
import java.util.List;

import model.HourlyWeather;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import remote.DownloadTask;
import testing.AppRule;
import weather.RadarDialog;
import widgets.WidgetInfo;

/** Widgets: a widget placed and configured shows the saved city's weather and opens that city. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetConfigurationTest {
    @Rule
    public final AppRule rule = new AppRule();

    /**
     * Collects the text of every TextView under view, depth first in child order; a TextView is
     * not descended into, and leaf views of other kinds are ignored.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void aConfiguredWidgetShowsTheSavedCityAndOpensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WeatherData tokyo = AppRule.addCity("Tokyo");

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(BaseWidgetAuto.class, R.layout.notification_remote_root);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // setup takes the activity through create, start and resume; the configuration must finish
        // within that with RESULT_OK and no user input.
        Activity configuration = Robolectric.buildActivity(_WidgetAutoConfigurationActivity.class, configure).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(configuration).getResultCode());
        assertTrue(configuration.isFinishing());

        ImageView image = widgets.getViewFor(widgetId).findViewById(R.id.wrv_remote_ImageView);
        // waitFor polls until the image holds a BitmapDrawable, which the cast on the next line
        // needs.
        AppRule.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();

        // The widget's theme with the city's figures: its name, the temperature and sky of the hour
        // now running.
        DownloadTask theme = WidgetInfo.AUTO.themeOf(widgetId);
        // The reference view gets the same bind, style and size calls at the shown bitmap's size,
        // because sameAs below needs equal dimensions as well as equal pixels.
        View expected = LayoutInflater.from(app).inflate(theme.layoutRes, null, false);
        RadarDialog.bindWeather(expected, theme.styleKey, tokyo, true, false);
        RadarDialog.bindStyle(expected, theme.styleKey);
        RadarDialog.layoutToSize(expected, shown.getWidth(), shown.getHeight());
        HourlyWeather now = null;
        // Picks the first hour whose span, from hour.time to time plus 3600000 ms, has not ended:
        // with hours at 10:00 and 11:00 and the clock at 10:30, 10:00 is chosen; if none
        // qualifies, now stays null and the temperature check throws a NullPointerException.
        for (HourlyWeather hour : tokyo.getHourlyWeathers()) {
            if (now == null && hour.time + 3600000L > System.currentTimeMillis()) {
                now = hour;
            }
        }
        List<String> figures = new ArrayList<>();
        texts(expected, figures);
        // The list's toString is the failure message, so a failing check prints every text that
        // was found.
        assertTrue(figures.toString(), figures.contains("Tokyo"));
        assertTrue(figures.toString(), figures.contains(NotificationHelper.formatTemperature(now.temperature)));
        assertTrue(figures.toString(), figures.contains(now.description));
        assertTrue(RadarDialog.toBitmap(expected).sameAs(shown));

        image.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(IntentStationNoBackAdActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(tokyo.cityInfo.id, opened.getIntExtra("city_id", -1));
    }

    @Test
    public void eachDaysTemperaturesFitTheirColumnAtTheWidgetsLeastSize() throws Exception {
        // Naha's days read two two-digit figures (25°C/16°C), at 12 sp wider than a day's column of
        // the auto widget at its least size (widget_auto_info: 250 by 110 dp).
        WeatherData naha = AppRule.addCity("Naha");
        // Id 0 is passed because no widget is placed in this test; only the theme's layout and
        // style key are used.
        DownloadTask theme = WidgetInfo.AUTO.themeOf(0);
        ViewGroup widget = (ViewGroup) LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(theme.layoutRes, null, false);
        RadarDialog.bindWeather(widget, theme.styleKey, naha, true, false);
        float dp = widget.getResources().getDisplayMetrics().density;
        // The 250 by 110 dp size becomes pixels through the display density: at density 2.0 that
        // is 500 by 220 px, and Math.round takes fractional densities to the nearest pixel.
        RadarDialog.layoutToSize(widget, Math.round(250 * dp), Math.round(110 * dp));
        List<TextView> pairs = new ArrayList<>();
        labels(widget, pairs);
        assertEquals(5, pairs.size());
        for (TextView pair : pairs) {
            // The rect starts in the pair's own coordinates, and offsetDescendantRectToMyCoords
            // moves it into the widget's, so shown.bottom can be compared with the widget's
            // height.
            Rect shown = new Rect(0, 0, pair.getWidth(), pair.getHeight());
            widget.offsetDescendantRectToMyCoords(pair, shown);
            // Each pair must stay on one line (its first line ends at the last character) and fit
            // the width inside its padding, its text must fit the view's height, and the view must
            // end within the widget; the message gives the text and its size in px.
            assertTrue(pair.getText() + " at " + pair.getTextSize() + " px", pair.getLayout().getLineEnd(0) == pair.length()
                    && pair.getLayout().getLineWidth(0) <= pair.getWidth() - pair.getTotalPaddingLeft() - pair.getTotalPaddingRight()
                    && pair.getLayout().getHeight() <= pair.getHeight() && shown.bottom <= widget.getHeight());
        }
    }

    /**
     * Collects every TextView whose text contains a slash, depth first; a TextView without one is
     * skipped, since it is not a ViewGroup.
     */
    private static void labels(View view, List<TextView> pairs) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains("/")) {
            pairs.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                labels(((ViewGroup) view).getChildAt(i), pairs);
            }
        }
    }
}
