/*
 * Dialog that shows precipitation probability for each forecast day in a ViewPager2 with a date
 * navigator. onCreateView finds the views, reads the city index and an optional day ID from the
 * arguments, loads that city's WeatherData, and formats each forecast's date in the city's time
 * zone for the page titles. It then preselects the page whose forecast ID matches the requested
 * day. If there is no data or no forecasts, the view is returned with no adapter set. onStart
 * sizes the window to 85% of the screen width, dims what lies behind it and lets a touch outside
 * cancel it.
 */
package ui.dialog.rain;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.lib_wind.wheel.TextNavigatorView;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.Weather8Application;
import com.fenvaro.weather8.widget.bar.HorizontalStackBarChartView;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherData;

import app.splash.ClickDispatcher;
import app.statistics.WindPageListener;
import app.support.WeatherUtils;
import app.ui.base.SafeDialogFragment;

import settings.SettingsAdapter;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import model.DailyForecast;

public class RainPropDialog extends SafeDialogFragment {
    public static final int DEFAULT_POSITION = 0;
    public HorizontalStackBarChartView barChartView;
    public View dayTitleView;
    public View nightTitleView;
    /**
     * Stays 0, the first day, when dailyId is null, empty or matches no forecast.
     */
    public int selectedIndex;
    public ViewPager2 viewPager;
    public TextNavigatorView navigator;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(R.layout.dialog_layout_rain_prop, viewGroup, false);
        view.findViewById(R.id.btn_close).setOnClickListener(new ClickDispatcher(this, 18));
        ((TextView) view.findViewById(R.id.tv_title)).setText(getResources().getString(R.string.co_precipitation_probavility) + " (%)");
        barChartView = view.findViewById(R.id.bar_chart_view);
        dayTitleView = view.findViewById(R.id.day_title_tv);
        nightTitleView = view.findViewById(R.id.night_title_tv);
        viewPager = view.findViewById(R.id.view_pager);
        navigator = view.findViewById(R.id.navigation_date_view);
        // Weather8Application.lastIndex serves as the city index both without arguments and when
        // the arguments lack city_id.
        int cityIndex = Weather8Application.lastIndex;
        String dailyId;
        if (getArguments() != null) {
            cityIndex = getArguments().getInt("city_id", Weather8Application.lastIndex);
            // With arguments the missing-key default is "", and without arguments dailyId is null;
            // both skip the preselection below.
            dailyId = getArguments().getString("dailyId", "");
        } else {
            dailyId = null;
        }
        WeatherData cityById = WeatherDataManager.getWeatherData(cityIndex);
        // These early returns leave the pager without an adapter and the navigator unbound, so the
        // dialog shows only its title and close button.
        if (cityById == null) {
            return view;
        }
        List<DailyForecast> todayForecasts = WeatherUtils.getTodayForecasts(cityById);
        if (WeatherUtils.isListEmpty(todayForecasts)) {
            return view;
        }
        DateFormat dateFormat = WeatherUtils.getDateFormat();
        TimeZone timeZone = cityById.cityInfo.timeZone;
        // With no city time zone, the formatter keeps its own zone.
        if (timeZone != null) {
            dateFormat.setTimeZone(timeZone);
        }
        ArrayList<String> arrayList = new ArrayList<>();
        // Titles keep the order of todayForecasts, so page i shows forecast i, which both
        // selectedIndex and the page listener rely on.
        for (DailyForecast dailyForecast : todayForecasts) {
            arrayList.add(dateFormat.format(new Date(dailyForecast.time)));
        }
        viewPager.setAdapter(new SettingsAdapter(2, arrayList, false));
        navigator.setupWithViewPager(viewPager);
        navigator.setTitleArray(arrayList);
        // Preselect the page of the requested day
        if (dailyId != null && !TextUtils.isEmpty(dailyId)) {
            // Stops at the first match. Example: forecast IDs [a, b, c] and dailyId "b" give
            // selectedIndex 1.
            for (int i = 0; i < todayForecasts.size(); i++) {
                if (dailyId.equals(todayForecasts.get(i).id)) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        viewPager.registerOnPageChangeCallback(new WindPageListener(this, todayForecasts, 2));
        // Passing false jumps to the page without a smooth scroll.
        viewPager.setCurrentItem(selectedIndex, false);
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // 1280 combines SYSTEM_UI_FLAG_LAYOUT_STABLE (256) and SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // (1024).
        window.getDecorView().setSystemUiVisibility(1280);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.5f;
        // Example: a 1080-pixel-wide screen gives 918.0, cast to 918; the cast truncates any
        // fraction.
        attributes.width = (int) (WeatherUtils.getScreenWidth(getContext()) * 0.85);
        window.setAttributes(attributes);
        // A fully transparent window background, so only the inflated layout's own drawing is
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(true);
    }
}
