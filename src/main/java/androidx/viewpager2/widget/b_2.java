package androidx.viewpager2.widget;

import com.fenvaro.common.component.widgets.CirclePointIndicator;
import com.fenvaro.weather8.Weather8Application;
import com.fenvaro.weather8.ui.parts.main.MainActivity;

import java.util.ArrayList;

import app.binding.WeatherVideoHolder;
import app.guide.GuideActivity;
import app.moonphase.DatePickerHelper;
import app.view.ViewBinder;
import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

/**
 * The app's page change callbacks, chosen by kind. Kind 1 follows the city pages of the main
 * screen (the current city and the title's dot indicator), 2 the month pages of the moon calendar,
 * 3 the location guide's pages, 5 and 7 the page indicators that a ViewBinder drives.
 */
public final class b_2 extends ViewPager2.OnPageChangeCallback {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (kind == 1) {
            // The selected dot slides with the drag.
            CirclePointIndicator indicator = indicatorOf((MainActivity) target);
            indicator.selectedIndex = position;
            indicator.offset = positionOffset;
            indicator.invalidate();
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            case 1: {
                MainActivity activity = (MainActivity) target;
                ArrayList cities = WeatherDataManager.getWeatherDataList();
                // The page's city is remembered, so a rebuilt pager opens on it again; lastIndex
                // holds its id, which its readers look up (getWeatherData, "city_id" extras).
                if (position >= 0 && position < cities.size()) {
                    activity.currentCityId = ((WeatherData) cities.get(position)).cityInfo.id;
                    Weather8Application.lastIndex = activity.currentCityId;
                    // The weather background (video and effect) follows the selected city's weather around now.
                    WeatherData city = (WeatherData) cities.get(position);
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(new work.constraints.command.DispatchRunnable(
                            activity, city, app.support.WeatherUtils.subListAroundNow(city.getHourlyWeathers(), 0), 1, false));
                }
                CirclePointIndicator indicator = indicatorOf(activity);
                indicator.selectedIndex = position;
                indicator.offset = 0f;
                indicator.invalidate();
                return;
            }
            case 2: {
                DatePickerHelper helper = (DatePickerHelper) target;
                // One page per month, in the order of yearStarts.
                if (helper.yearStarts != null && position < helper.yearStarts.size()) {
                    helper.updateSelectedTime((Long) helper.yearStarts.get(position));
                }
                return;
            }
            case 3:
                ((GuideActivity) target).updatePage(position);
                return;
            case 5:
            case 7:
            default:
                ((ViewBinder) target).updateIndicator();
        }
    }

    private static CirclePointIndicator indicatorOf(MainActivity activity) {
        return (CirclePointIndicator) ((WeatherVideoHolder) activity.binding).includeTitle.circlePoint;
    }
}
