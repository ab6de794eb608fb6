package weather;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.notify2.NotificationHelper;
import fenvaro.lib.weather.weather_data.WeatherData;
import model.DailyForecast;
import model.HourlyWeather;

/**
 * Draws a city's weather into a notification theme's view and that view into a bitmap, for the
 * remote views that show it. Style 0 lists the coming days, style 1 the coming hours.
 */
public final class RadarDialog {
    private static final String CONTENT_TAG = "wrv_weather_content";

    private RadarDialog() {
    }

    private static boolean isNight(View view) {
        return (view.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    private static TextView text(View parent, CharSequence value, float sp, boolean bold) {
        TextView textView = new TextView(parent.getContext());
        textView.setText(value);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(isNight(parent) ? Color.WHITE : Color.BLACK);
        textView.setSingleLine(true);
        // No room above and below the letters: a row of days fits the widget's least height (110 dp).
        textView.setIncludeFontPadding(false);
        if (bold) {
            textView.setTypeface(textView.getTypeface(), android.graphics.Typeface.BOLD);
        }
        return textView;
    }

    /**
     * Puts the city's weather into the theme's view: the city, the current temperature and sky,
     * and a row of days or hours. The view's earlier weather is replaced. Returns the bytes of
     * bitmaps made on the way, none here: icons are drawables.
     */
    public static int bindWeather(View view, int styleKey, WeatherData weatherData, boolean showCity, boolean showTime) {
        if (!(view instanceof ViewGroup)) {
            return 0;
        }
        ViewGroup root = (ViewGroup) view;
        View old = root.findViewWithTag(CONTENT_TAG);
        if (old != null) {
            root.removeView(old);
        }
        LinearLayout content = new LinearLayout(view.getContext());
        content.setTag(CONTENT_TAG);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, view.getResources().getDisplayMetrics());
        content.setPadding(padding, padding, padding, padding);

        ArrayList<HourlyWeather> hours = weatherData.getHourlyWeathers();
        ArrayList<DailyForecast> days = weatherData.getDailyForecasts();
        long now = System.currentTimeMillis();
        HourlyWeather current = null;
        for (HourlyWeather hour : hours) {
            if (hour.time + 3600000L > now) {
                current = hour;
                break;
            }
        }
        LinearLayout head = new LinearLayout(view.getContext());
        head.setOrientation(LinearLayout.HORIZONTAL);
        head.setGravity(Gravity.CENTER_VERTICAL);
        if (current != null) {
            ImageView icon = new ImageView(view.getContext());
            icon.setImageResource(NotificationHelper.getWeatherIconRes(current.weatherCode));
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, view.getResources().getDisplayMetrics());
            head.addView(icon, new LinearLayout.LayoutParams(size, size));
            head.addView(text(view, NotificationHelper.formatTemperature(current.temperature), 28, true));
        }
        LinearLayout titles = new LinearLayout(view.getContext());
        titles.setOrientation(LinearLayout.VERTICAL);
        titles.setPadding(padding, 0, 0, 0);
        if (showCity) {
            titles.addView(text(view, weatherData.cityInfo.name, 16, true));
        }
        if (current != null && current.description != null) {
            titles.addView(text(view, current.description, 14, false));
        }
        head.addView(titles);
        content.addView(head);

        LinearLayout row = new LinearLayout(view.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        if (styleKey == 1) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
            int shown = 0;
            for (HourlyWeather hour : hours) {
                if (hour.time + 3600000L <= now || shown >= 6) {
                    continue;
                }
                row.addView(column(view, format.format(new Date(hour.time)), hour.weatherCode,
                        NotificationHelper.formatTemperature(hour.temperature)), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                shown++;
            }
        } else {
            SimpleDateFormat format = new SimpleDateFormat("EEE", Locale.getDefault());
            for (int i = 0; i < days.size() && i < 5; i++) {
                DailyForecast day = days.get(i);
                row.addView(column(view, format.format(new Date(day.time)), day.dayWeatherCode,
                        NotificationHelper.formatTemperature(day.maxTemp) + "/" + NotificationHelper.formatTemperature(day.minTemp)),
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        content.addView(row);
        root.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return 0;
    }

    private static View column(View parent, String label, int weatherCode, String temperature) {
        LinearLayout column = new LinearLayout(parent.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.addView(text(parent, label, 12, false), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(parent.getContext());
        icon.setImageResource(NotificationHelper.getWeatherIconRes(weatherCode));
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, parent.getResources().getDisplayMetrics());
        column.addView(icon, new LinearLayout.LayoutParams(size, size));
        // A day's pair (25°C/16°C) is wider than its column on a narrow widget: on one line, its
        // size shrinks until it fits there, a little apart from the next column's.
        TextView temperatureText = text(parent, temperature, 12, false);
        temperatureText.setSingleLine(false);
        temperatureText.setMaxLines(1);
        temperatureText.setGravity(Gravity.CENTER_HORIZONTAL);
        temperatureText.setPadding(size / 12, 0, size / 12, 0); // 2 dp on each side
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(temperatureText, 6, 12, 1, TypedValue.COMPLEX_UNIT_SP);
        column.addView(temperatureText);
        return column;
    }

    /**
     * The style's look: the system style keeps the notification's own background, the others
     * get the sky colour of their kind. Returns the bytes of bitmaps made, none here.
     */
    public static int bindStyle(View view, int styleKey) {
        if (view.getBackground() == null) {
            view.setBackgroundColor(isNight(view) ? Color.rgb(0x1e, 0x2a, 0x3a) : Color.rgb(0xe8, 0xf1, 0xfb));
        }
        return 0;
    }

    /** Measures the view to the width, at most the height, and lays it out there. */
    public static void measureAndLayout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** Lays the view out again at exactly this size. */
    public static void layoutToSize(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** The laid-out view drawn into a bitmap of its size (at least 1 x 1). */
    public static Bitmap toBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
