/*
 * Shows one day's forecast page: a day section with a day label, icon, description, high
 * temperature and a sunrise-to-sunset arc, a night section with the low temperature and a
 * moonrise-to-moonset arc, and a list of detail rows. bindData finds the DailyForecast, either
 * from the field that ForecastPagerAdapter sets or by matching the dailyId argument against the
 * city's daily list. It then fills the day section and calls refreshSunAndMoon, which takes a
 * pooled list of row views, fills the rows through fillDayItems and fills the night section. Both
 * arcs format their times with timeFormat, which bindData sets to the city's time zone. onResume
 * refills the rows after a pause, and onPause cancels the delayed refreshTask.
 */
package app.forecast;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.l4_2;
import androidx.core.widget.NestedScrollView;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.widget.JsonImageView;
import com.fenvaro.weather8.widget.sun.SingleSunriseView;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.binding.WeatherDaysBinding;
import app.binding.DetailItemBinding;
import app.binding.ScrollBinding;

import app.radar.map.UiTask;

import app.binding.util.ReflectionUtils;

import app.util.ForecastMapper;

import app.support.WeatherUtils;
import app.support.LogReporter;

import app.base2.BindingFragment;

import model.DailyForecast;

import ui.model.ListItemData;

public class DailyForecastFragment extends BindingFragment<ScrollBinding> {
    /**
     * onResume posts refreshTask through this handler, and onPause removes it so the task does not
     * fire while the page is paused.
     */
    public final Handler handler = new Handler();
    public final UiTask refreshTask = new UiTask(this, 15);
    /**
     * bindData sets this to the city's time zone; while it is still null, refreshSunAndMoon leaves
     * the moon texts and progress unset.
     */
    public SimpleDateFormat timeFormat;
    /**
     * ForecastPagerAdapter sets this directly. A fragment the system recreates starts with it
     * null, and bindData then looks the day up by the dailyId argument.
     */
    public DailyForecast dayData;
    /**
     * Page position from the adapter: 0 selects the Accu_Day label, and any other value is written
     * into the co_after_days text.
     */
    public int dayOffset;
    /**
     * onPause sets this flag, and onResume clears it once the rows have been refilled.
     */
    public boolean paused = false;
    /**
     * Row views taken from ViewPools for this page's slot; fillDayItems reuses them by index.
     */
    public List dayViews;

    @Override
    public final void onViewReady() {

    }

    @Override
    public final void bindData() {
        // Without arguments there is no city or day to resolve, so none of the views are filled.
        if (getArguments() == null) {
            return;
        }
        timeFormat = WeatherUtils.getTimeFormatWithMinutes();

        // A missing city_id falls back to -1, and a null WeatherData for that id also ends binding
        // here.
        int cityId = getArguments().getInt("city_id", -1);
        WeatherData weatherData = WeatherDataManager.getWeatherData(cityId);
        if (weatherData == null) {
            return;
        }

        // Linear search of the city's daily list by id, where the first match wins; a missing or
        // unmatched dailyId leaves dayData null.
        if (dayData == null) {
            String dailyId = getArguments().getString("dailyId");
            DailyForecast found = null;
            if (!WeatherUtils.isListEmpty(weatherData.getDailyForecasts())) {
                Iterator iterator = weatherData.getDailyForecasts().iterator();
                while (iterator.hasNext()) {
                    DailyForecast item = (DailyForecast) iterator.next();
                    if (item.id != null && item.id.equals(dailyId)) {
                        found = item;
                        break;
                    }
                }
            }
            dayData = found;
        }
        // A day that cannot be found closes the whole host activity instead of showing a blank
        // page, so getContext() must be an Activity for this cast.
        if (dayData == null) {
            LogReporter.logAsync("day data null");
            ((Activity) getContext()).finish();
            return;
        }
        // Sunrise, sunset, moonrise and moonset are formatted in the city's zone rather than the
        // device's.
        timeFormat.setTimeZone(weatherData.cityInfo.timeZone);

        DailyForecast d = dayData;
        if (d == null) {
            return;
        }

        // For a non-zero offset, every literal "100" in co_after_days is replaced by the offset;
        // for example, offset 3 turns "100" into "3".
        if (dayOffset == 0) {
            ((TextView) ((ScrollBinding) binding).scrollContent.day2).setText(getString(R.string.Accu_Day));
        } else {
            ((TextView) ((ScrollBinding) binding).scrollContent.day2).setText(getString(R.string.co_after_days).replace("100", dayOffset + ""));
        }

        ((JsonImageView) ((ScrollBinding) binding).scrollContent.day4).applyIcon(d, true);
        ((MyMarqueeText) ((ScrollBinding) binding).scrollContent.day3).setText(d.dayDesc);
        ((AppCompatTextView) ((ScrollBinding) binding).scrollContent.day6).setText(WeatherUtils.formatTemperature(d.maxTemp));
        ((AppCompatTextView) ((ScrollBinding) binding).scrollContent.day5).setText(d.longDesc);

        // The long description is shown only when it adds text; when it is empty or equal to the
        // short description, it is hidden.
        if (TextUtils.isEmpty(d.longDesc) || d.longDesc.equals(d.dayDesc)) {
            ((AppCompatTextView) ((ScrollBinding) binding).scrollContent.day5).setVisibility(View.GONE);
        } else {
            ((AppCompatTextView) ((ScrollBinding) binding).scrollContent.day5).setVisibility(View.VISIBLE);
        }

        Date sunriseDate = new Date(d.sunriseMillis);
        Date sunsetDate = new Date(d.sunsetMillis);

        SimpleDateFormat sdf = timeFormat;
        SingleSunriseView sunView = (SingleSunriseView) ((ScrollBinding) binding).scrollContent.day7;

        sunView.showSun = true;
        // Between sunrise and sunset, progress is the elapsed share of daylight, and the + 0.0f
        // makes the long division floating-point instead of truncating it to 0. Example: sunrise
        // 06:00, sunset 18:00 and now 12:00 give 6 h / 12 h = 0.5.
        long now = System.currentTimeMillis();
        if (now > sunriseDate.getTime() && now < sunsetDate.getTime()) {
            sunView.leftText = sdf.format(sunriseDate);
            sunView.rightText = sdf.format(sunsetDate);
            sunView.progress = (now - sunriseDate.getTime() + 0.0f) / (sunsetDate.getTime() - sunriseDate.getTime());
            sunView.sunBitmap = sunView.loadBitmap(R.mipmap.ic_sunset);
        } else {
            sunView.leftText = sdf.format(sunriseDate);
            sunView.rightText = sdf.format(sunsetDate);
            // Outside daylight the arc is pinned to an end: 1.0 once now has reached sunrise (that
            // is, after sunset), and 0.0 before sunrise.
            sunView.progress = now >= sunriseDate.getTime() ? 1.0f : 0.0f;
            sunView.sunBitmap = sunView.loadBitmap(R.mipmap.ic_sunset);
        }

        // The view's fields were written directly, so invalidate() is needed to redraw with them
        // before the animator is started.
        sunView.linePaint.setAlpha(200);
        sunView.invalidate();
        ((SingleSunriseView) ((ScrollBinding) binding).scrollContent.day7).initAnimator();
        if (((SingleSunriseView) ((ScrollBinding) binding).scrollContent.day7).animator != null
                && !((SingleSunriseView) ((ScrollBinding) binding).scrollContent.day7).animator.isRunning()) {
            ((SingleSunriseView) ((ScrollBinding) binding).scrollContent.day7).animator.start();
        }
        // The night section and the detail rows are filled only after dayData and timeFormat have
        // been set above.
        refreshSunAndMoon();
    }

    public final void refreshSunAndMoon() {
        // getInt returns 0 when position is absent, so only an explicitly negative value takes the
        // fresh-list branch.
        int pos = getArguments().getInt("position");
        if (pos >= 0) {
            // Reuse the item views pooled for this page slot, detached from any previous parent
            dayViews = (List) ViewPools.viewPool.views.get(pos % 3);
            // Slots repeat every three pages, so position 4 takes slot 1, the same as positions 1
            // and 7. An empty slot starts a new list, and fillDayItems then inflates every row.
            if (dayViews == null) {
                dayViews = new ArrayList<>();
            } else {
                for (View v : (List<View>) dayViews) {
                    // Pages in the same slot share these views, so a view can still sit in another
                    // page's container.
                    ViewGroup parent = (ViewGroup) v.getParent();
                    if (parent != null) {
                        parent.removeView(v);
                    }
                }

            }
            dayViews.size();
        } else {
            dayViews = new ArrayList<>();
        }
        DailyForecast d = dayData;
        if (d != null) {
            // new ArrayList copies d.details, so the mapper gets its own list of the day's
            // details.
            ArrayList hours = new ArrayList<>(d.details);
            ArrayList<ListItemData> items = ForecastMapper.copyList(hours);
            // Rows start at index 0 of dayViews, so the first item reuses the first pooled view.
            fillDayItems((LinearLayout) ((ScrollBinding) binding).scrollContent.day1, 0, items);

            d = dayData;
            if (d != null) {
                // With no night description, the toolbarBinding.b layout is hidden and none of the
                // other night views are filled.
                if (TextUtils.isEmpty(d.nightDesc)) {
                    ((LinearLayout) ((ScrollBinding) binding).toolbarBinding.b).setVisibility(View.GONE);
                } else {
                    ((JsonImageView) ((ScrollBinding) binding).toolbarBinding.e).applyIcon(d, false);
                    ((AppCompatTextView) ((ScrollBinding) binding).toolbarBinding.h).setText(WeatherUtils.formatTemperature(d.minTemp));
                    ((MyMarqueeText) ((ScrollBinding) binding).toolbarBinding.c).setText(d.nightDesc);
                    ((AppCompatTextView) ((ScrollBinding) binding).toolbarBinding.f).setText(d.nightLongDesc);

                    // Same rule as for the day text: the long night text shows only when it is
                    // non-empty and differs from nightDesc.
                    if (TextUtils.isEmpty(d.nightLongDesc) || d.nightLongDesc.equals(d.nightDesc)) {
                        ((AppCompatTextView) ((ScrollBinding) binding).toolbarBinding.f).setVisibility(View.GONE);
                    } else {
                        ((AppCompatTextView) ((ScrollBinding) binding).toolbarBinding.f).setVisibility(View.VISIBLE);
                    }

                    Date nightSunrise = new Date(d.moonrise);
                    Date nightSunset = new Date(d.moonset);

                    SimpleDateFormat sdf = timeFormat;
                    SingleSunriseView moonView = (SingleSunriseView) ((ScrollBinding) binding).toolbarBinding.g;

                    // If bindData returned before setting timeFormat, the moon texts, progress and
                    // bitmap stay as they were, but the animator below is still started.
                    if (sdf != null) {
                        moonView.showSun = true;
                        long now = System.currentTimeMillis();
                        // Same progress math as the sun arc, over moonrise to moonset. Example:
                        // rise 20:00, set 04:00 the next day and now 22:00 give 2 h / 8 h = 0.25.
                        if (now > nightSunrise.getTime() && now < nightSunset.getTime()) {
                            moonView.leftText = sdf.format(nightSunrise);
                            moonView.rightText = sdf.format(nightSunset);
                            moonView.progress = (now - nightSunrise.getTime() + 0.0f) / (nightSunset.getTime() - nightSunrise.getTime());
                            moonView.sunBitmap = moonView.loadBitmap(R.mipmap.ic_moonrise);
                        } else {
                            moonView.leftText = sdf.format(nightSunrise);
                            moonView.rightText = sdf.format(nightSunset);
                            moonView.progress = now >= nightSunrise.getTime() ? 1.0f : 0.0f;
                            moonView.sunBitmap = moonView.loadBitmap(R.mipmap.ic_moonrise);
                        }
                        moonView.linePaint.setAlpha(200);
                        moonView.invalidate();
                    }
                    ((SingleSunriseView) ((ScrollBinding) binding).toolbarBinding.g).initAnimator();
                    if (((SingleSunriseView) ((ScrollBinding) binding).toolbarBinding.g).animator != null
                            && !((SingleSunriseView) ((ScrollBinding) binding).toolbarBinding.g).animator.isRunning()) {
                        ((SingleSunriseView) ((ScrollBinding) binding).toolbarBinding.g).animator.start();
                    }
                }
            }
        }
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // Views are looked up by hand, and each lookup sets id first, so the exception at the end
        // names whichever view was missing.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_every_day, null, false);
        int id = R.id.daily_day;
        // The day views are searched only inside the daily_day subtree.
        View weaVie = ReflectionUtils.findViewByIdRecursive(id, rootView);
        if (weaVie != null) {
            id = R.id.day_count_tv;
            TextView dayCount = (TextView) ReflectionUtils.findViewByIdRecursive(id, weaVie);
            if (dayCount != null) {
                id = R.id.desc_tv;
                MyMarqueeText descTv = (MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, weaVie);
                if (descTv != null) {
                    id = R.id.div_item_day;
                    LinearLayout divItemDay = (LinearLayout) ReflectionUtils.findViewByIdRecursive(id, weaVie);
                    if (divItemDay != null) {
                        id = R.id.icon_image;
                        JsonImageView iconImage = (JsonImageView) ReflectionUtils.findViewByIdRecursive(id, weaVie);
                        if (iconImage != null) {
                            id = R.id.long_desc_tv;
                            AppCompatTextView longDescTv = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, weaVie);
                            if (longDescTv != null) {
                                id = R.id.sun_view;
                                SingleSunriseView sunView = (SingleSunriseView) ReflectionUtils.findViewByIdRecursive(id, weaVie);
                                if (sunView != null) {
                                    id = R.id.temp_tv;
                                    AppCompatTextView tempTv = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, weaVie);
                                    if (tempTv != null) {
                                        WeatherDaysBinding widgetStartActivityBinding
                                                = new WeatherDaysBinding((LinearLayout) weaVie,
                                                dayCount, descTv, divItemDay, iconImage,
                                                longDescTv, sunView, tempTv);
                                        id = R.id.daily_night;
                                        // The night section reuses the child ids desc_tv,
                                        // icon_image, long_desc_tv, sun_view and temp_tv, but it
                                        // is searched inside daily_night, so those ids resolve to
                                        // different views; it has no day_count_tv.
                                        View weaTomo = ReflectionUtils.findViewByIdRecursive(id, rootView);
                                        if (weaTomo != null) {
                                            id = R.id.desc_tv;
                                            MyMarqueeText descTv1 = (MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, weaTomo);
                                            if (descTv1 != null) {
                                                id = R.id.div_item_night;
                                                LinearLayout divItemNight = (LinearLayout) ReflectionUtils.findViewByIdRecursive(id, weaTomo);
                                                if (divItemNight != null) {
                                                    id = R.id.icon_image;
                                                    JsonImageView iconImage1 = (JsonImageView) ReflectionUtils.findViewByIdRecursive(id, weaTomo);
                                                    if (iconImage1 != null) {
                                                        id = R.id.long_desc_tv;
                                                        AppCompatTextView longDescTv1 = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, weaTomo);
                                                        if (longDescTv1 != null) {
                                                            id = R.id.sun_view;
                                                            SingleSunriseView sunView1 = (SingleSunriseView) ReflectionUtils.findViewByIdRecursive(id, weaTomo);
                                                            if (sunView1 != null) {
                                                                id = R.id.temp_tv;
                                                                AppCompatTextView tempTv1 = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, weaTomo);
                                                                if (tempTv1 != null) {

                                                                    l4_2 widgetClockSmallBinding = new l4_2((LinearLayout) weaTomo, descTv1,
                                                                            divItemNight, iconImage1, longDescTv1,
                                                                            sunView1, tempTv1, 5);
                                                                    return new ScrollBinding((NestedScrollView) rootView, widgetStartActivityBinding, widgetClockSmallBinding);
                                                                }
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without sun_view under
        // daily_night reports sun_view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Fills flexboxLayout with one row per item, reusing the view at index startCount + i in
     * dayViews where it exists and inflating a new row past the end of the pool.
     */
    public final void fillDayItems(LinearLayout flexboxLayout, int startCount, ArrayList<ListItemData> items) {
        // Earlier rows are cleared first so that refilling does not add duplicates.
        flexboxLayout.removeAllViews();
        int size = dayViews.size();
        for (int i = 0; i < items.size(); i++) {
            ListItemData item = items.get(i);
            int childIdx = i + startCount;
            DetailItemBinding itemBinding;
            // Example: with 4 pooled views and 6 items, rows 0 to 3 reuse pooled views and rows 4
            // and 5 are inflated.
            if (childIdx >= size) {
                itemBinding = DetailItemBinding.inflate(LayoutInflater.from(getContext()), null);
                itemBinding = DetailItemBinding.bind(itemBinding.rootView);
            } else {
                View view = (View) dayViews.get(childIdx);
                itemBinding = DetailItemBinding.bind(view);
            }
            int icon = item.iconRes;
            String name = item.text;
            itemBinding.rootView.setVisibility(View.VISIBLE);
            itemBinding.icon.setImageResource(icon);
            itemBinding.name.setText(name);
            itemBinding.value.setText(item.subtitle);
            // addView throws IllegalStateException for a child that already has a parent, so a row
            // still attached elsewhere is detached first.
            ViewGroup detailItemRoot = (ViewGroup) itemBinding.rootView.getParent();
            if (detailItemRoot != null) {
                detailItemRoot.removeView(itemBinding.rootView);
            }
            flexboxLayout.addView(itemBinding.rootView);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Marks the page so that onResume refills the rows.
        paused = true;
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The rows are refilled when the page comes back from a pause or when the row container is
        // still empty.
        if (paused || ((LinearLayout) ((ScrollBinding) binding).scrollContent.day1).getChildCount() == 0) {
            refreshSunAndMoon();
            paused = false;
        }

        // refreshTask is posted with a 1000 ms delay, and only while toolbarBinding.d_3 has no
        // children.
        if (((LinearLayout) ((ScrollBinding) binding).toolbarBinding.d_3).getChildCount() == 0) {
            handler.postDelayed(refreshTask, 1000L);
        }
    }
}
