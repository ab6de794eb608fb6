/*
 * Shows a dialog that draws the wind for one forecast entry of a city and lets the user page
 * through neighbouring entries. The arguments choose daily or hourly data, the city and the entry
 * id. The matching list is fetched and reversed for right-to-left locales, and its formatted dates
 * or hours become the pager's page titles. The entry whose id matches sets the first wind drawing
 * and the start page. After that, WindPageListener redraws windDirectionView from the same list
 * whenever another page is selected.
 */
package app.statistics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.layout.LayoutIds;
import com.fenvaro.weather.R;
import app.settings.listeners.PlaceholderClickListener;
import app.splash.ClickDispatcher;
import settings.SettingsAdapter;
import app.support.WeatherUtils;

import com.fenvaro.lib_wind.wheel.TextNavigatorView;
import com.fenvaro.lib_wind.wheel.WindDirectionView;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import model.DailyForecast;
import model.DetailItem;
import model.HourlyWeather;

public class WindDetailFragment extends DialogFragment {
    /**
     * True when the default locale lays out right to left. In that case the lists are reversed, so
     * the earliest entry sits on the last page.
     */
    public final boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
    public TextNavigatorView dateNavigator;
    public ViewPager2 datePager;
    public CardView holderDetail;
    /**
     * Not set here; WindPageListener stores the hour of the last valid hourly page in it.
     */
    public HourlyWeather selectedHour;
    public WindDirectionView windDirectionView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Being cancelable, together with setCanceledOnTouchOutside below, lets back presses and
        // outside taps close the dialog.
        setCancelable(true);
        setStyle(0, R.style.AppTheme_FullScreenDialogFragment);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.getDecorView().setSystemUiVisibility(1280);
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(0);
                window.setWindowAnimations(R.style.AppTheme_FullScreenDialogFragment_Anim);
                Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = 17;
                // The window is 85 percent of the display width, truncated: a 1080-pixel display
                // gives 918.
                attributes.width = (int) (defaultDisplay.getWidth() * 0.85d);
                window.setAttributes(attributes);
            }
            getDialog().setCanceledOnTouchOutside(true);
        }
        View inflate = layoutInflater.inflate(LayoutIds.layout_wind_from, viewGroup, false);
        this.holderDetail = (CardView) inflate.findViewById(R.id.holder_detail);
        this.windDirectionView = (WindDirectionView) inflate.findViewById(R.id.wind_direction_view);
        this.dateNavigator = (TextNavigatorView) inflate.findViewById(R.id.navigation_date_view);
        this.datePager = (ViewPager2) inflate.findViewById(R.id.view_date_pager);
        this.holderDetail.setOnClickListener(new PlaceholderClickListener(2));
        inflate.findViewById(R.id.main_wind_from_title).setOnClickListener(new PlaceholderClickListener(2));
        // Without arguments no data is loaded and the close button gets no listener; the bare
        // layout is returned.
        if (getArguments() != null) {
            String str = "";
            // A missing isDaily flag counts as false, which selects the hourly branch.
            if (getArguments().getBoolean("isDaily", false)) {
                int i = 0;
                int i2 = -1;
                if (getArguments() != null) {
                    i2 = getArguments().getInt("city_id", -1);
                }
                // A missing city id or an unknown city dismisses the dialog, but the method still
                // goes on and returns the inflated view.
                if (i2 == -1) {
                    dismiss();
                } else {
                    WeatherData e = WeatherDataManager.getWeatherData(i2);
                    if (e == null) {
                        dismiss();
                    } else {
                        // An empty day list leaves the pager with no adapter or titles, while the
                        // close button is still wired.
                        List c2 = WeatherUtils.getTodayForecasts(e);
                        if (!WeatherUtils.isListEmpty(c2)) {
                            ArrayList arrayList = new ArrayList();
                            String string = getArguments().getString("dailyId");
                            // For right-to-left the copy is reversed and the default page is the
                            // last one. Otherwise the order is kept and the default is 0. With 7
                            // days, day 0 ends up at index 6.
                            if (this.rtl) {
                                for (int size = c2.size() - 1; size >= 0; size--) {
                                    arrayList.add((DailyForecast) c2.get(size));
                                }
                                i = c2.size() - 1;
                            } else {
                                arrayList.addAll(c2);
                            }
                            int i3 = 0;
                            // Linear search for the requested day id. On a match its wind is drawn
                            // and its index becomes the start page; with no match the default page
                            // stays and the wind view is not set.
                            while (true) {
                                if (i3 >= arrayList.size()) {
                                    break;
                                }
                                DailyForecast dailyForecast = (DailyForecast) arrayList.get(i3);
                                if (string.equals(dailyForecast.id)) {
                                    // Key 15 gives the label text, with 16 as a fallback and the
                                    // empty string if both are absent. Key 13 goes through
                                    // convertWindDegree and key 14 is read as a float, and both
                                    // are passed to setWind.
                                    DetailItem detail = dailyForecast.getDetail(15);
                                    DetailItem detail2 = dailyForecast.getDetail(14);
                                    DetailItem detail3 = dailyForecast.getDetail(13);
                                    if (detail != null) {
                                        str = detail.value;
                                    } else {
                                        DetailItem detail4 = dailyForecast.getDetail(16);
                                        if (detail4 != null) {
                                            str = detail4.value;
                                        }
                                    }
                                    // Both numeric details are needed; if either is missing
                                    // nothing is drawn. Their values must parse as numbers, or
                                    // parseDouble and parseFloat throw.
                                    if (detail3 != null && detail2 != null) {
                                        this.windDirectionView.setWind(str, WeatherUtils.convertWindDegree(Double.parseDouble(detail3.value)), Float.parseFloat(detail2.value));
                                    }
                                    i = i3;
                                    break;
                                } else {
                                    i3++;
                                }
                            }
                            // Dates are formatted in the city's zone when it has one, otherwise in
                            // the formatter's own zone.
                            DateFormat sDF = WeatherUtils.getDateFormat();
                            TimeZone timeZone = e.cityInfo.timeZone;
                            if (timeZone != null) {
                                sDF.setTimeZone(timeZone);
                            }
                            ArrayList arrayList2 = new ArrayList();
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                arrayList2.add(sDF.format(new Date(((DailyForecast) it.next()).time)));
                            }
                            // Titles are built from the possibly reversed list, so title i, page i
                            // and listener item i refer to the same day.
                            this.datePager.setAdapter(new SettingsAdapter(3, arrayList2, false));
                            this.dateNavigator.setupWithViewPager(this.datePager);
                            this.dateNavigator.setTitleArray(arrayList2);
                            // This is set before the callback is registered, so the jump is not
                            // reported to it and the wind view keeps what the search drew.
                            this.datePager.setCurrentItem(i, false);
                            this.datePager.registerOnPageChangeCallback(new WindPageListener(this, arrayList, 0));
                        }
                    }
                }
            } else {
                int i4 = 0;
                int i5 = -1;
                if (getArguments() != null) {
                    i5 = getArguments().getInt("city_id", -1);
                }
                if (i5 == -1) {
                    dismiss();
                } else {
                    WeatherData e2 = WeatherDataManager.getWeatherData(i5);
                    if (e2 == null) {
                        dismiss();
                    } else {
                        // Hourly entries start around the current time and are capped at the first
                        // 72.
                        List g = WeatherUtils.subListAroundNow(e2.getHourlyWeathers(), 0);
                        if (!WeatherUtils.isListEmpty(g)) {
                            if (g.size() > 72) {
                                g = g.subList(0, 72);
                            }
                            ArrayList arrayList3 = new ArrayList();
                            String string2 = getArguments().getString("hourlyId");
                            // Same reversal rule as the daily branch: for 72 hours in
                            // right-to-left order the start page defaults to 71.
                            if (this.rtl) {
                                for (int size2 = g.size() - 1; size2 >= 0; size2--) {
                                    arrayList3.add((HourlyWeather) g.get(size2));
                                }
                                i4 = g.size() - 1;
                            } else {
                                arrayList3.addAll(g);
                            }
                            int i6 = 0;
                            // Looks up the requested hour id the same way as the daily search,
                            // with the same keys and fallbacks.
                            while (true) {
                                if (i6 >= arrayList3.size()) {
                                    break;
                                }
                                HourlyWeather hourlyWeather = (HourlyWeather) arrayList3.get(i6);
                                if (string2.equals(hourlyWeather.id)) {
                                    DetailItem detail5 = hourlyWeather.getDetail(15);
                                    DetailItem detail6 = hourlyWeather.getDetail(14);
                                    DetailItem detail7 = hourlyWeather.getDetail(13);
                                    if (detail5 != null) {
                                        str = detail5.value;
                                    } else {
                                        DetailItem detail8 = hourlyWeather.getDetail(16);
                                        if (detail8 != null) {
                                            str = detail8.value;
                                        }
                                    }
                                    if (detail7 != null && detail6 != null) {
                                        this.windDirectionView.setWind(str, WeatherUtils.convertWindDegree(Double.parseDouble(detail7.value)), Float.parseFloat(detail6.value));
                                    }
                                    i4 = i6;
                                    break;
                                } else {
                                    i6++;
                                }
                            }
                            // The hour format labels each page and the date format replaces
                            // midnight labels. Both take the city's zone only when it is set.
                            DateFormat sDF2 = WeatherUtils.getDateFormat();
                            DateFormat sDF3 = WeatherUtils.getHourFormat();
                            TimeZone timeZone2 = e2.cityInfo.timeZone;
                            if (timeZone2 != null) {
                                sDF3.setTimeZone(timeZone2);
                                sDF2.setTimeZone(e2.cityInfo.timeZone);
                            }
                            // Presized because exactly one title is added per hour.
                            ArrayList arrayList4 = new ArrayList(arrayList3.size());
                            for (int i7 = 0; i7 < arrayList3.size(); i7++) {
                                HourlyWeather hourlyWeather2 = (HourlyWeather) arrayList3.get(i7);
                                String format = sDF3.format(new Date(hourlyWeather2.time));
                                // The current hour's page is always labelled "now". A midnight label in
                                // either 24-hour or 12-hour form is replaced by the date, so day
                                // boundaries are visible. For example "0:00" becomes the formatted
                                // date.
                                if (i7 == (this.rtl ? arrayList3.size() - 1 : 0)) {
                                    // Index 0 in left-to-right order and the last index in
                                    // right-to-left order both hold the first hour of the list,
                                    // since the list was reversed.
                                    arrayList4.add(getResources().getString(R.string.fenvaro_now_string_shortest));
                                } else if (!"00:00".equals(format) && !"0:00".equals(format) && !"12 AM".equals(format)) {
                                    arrayList4.add(format);
                                } else {
                                    arrayList4.add(sDF2.format(new Date(hourlyWeather2.time)));
                                }
                            }
                            // Same wiring order as the daily branch: adapter, navigator, titles,
                            // start page, then the listener.
                            this.datePager.setAdapter(new SettingsAdapter(4, arrayList4, false));
                            this.dateNavigator.setupWithViewPager(this.datePager);
                            this.dateNavigator.setTitleArray(arrayList4);
                            this.datePager.setCurrentItem(i4, false);
                            // Mode 1 makes the listener treat the list as hourly entries and also
                            // record the selected hour.
                            this.datePager.registerOnPageChangeCallback(new WindPageListener(this, arrayList3, 1));
                        }
                    }
                }
            }
            // The close button's handler receives this fragment.
            inflate.findViewById(R.id.main_wind_from_close_btn).setOnClickListener(new ClickDispatcher(this, 20));
        }
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        return inflate;
    }
}
