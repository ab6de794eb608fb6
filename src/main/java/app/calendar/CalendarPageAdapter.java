/*
 * Binds one of two item kinds, fixed by the constructor argument: with 0, a scrolling month page
 * whose body is one of five shared layouts filled with moon-phase day views; with any other value,
 * a single TextView week title. bindItem casts the public extra field unchecked, so before binding
 * it must hold a MonthDateFormatter for pages or a SimpleDateFormat for titles.
 */
package app.calendar;

import app.view2.BaseBindingAdapter;
import androidx.viewbinding.ViewBinding;
import timeutil.MonthDateFormatter;
import app.binding.WeatherDaysBinding;
import app.view.ViewBinder;
import moonbinding.CalendarPageBinding;
import moonbinding.WeekTitleBinding;
import app.moonphase2.MonthDayBean;
import app.moonphase2.MoonPhaseListBinder;
import app.moonphase2.MoonPhaseUtils;
import app.weather.res.IdRes;
import app.weather.res.LayoutRes;
import app.binding.util.ReflectionUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class CalendarPageAdapter extends BaseBindingAdapter {
    public Object extra;
    public final int viewType3;

    public CalendarPageAdapter(int i) {
        // The base constructor always receives 0, whatever mode is chosen.
        super(0);
        this.viewType3 = i;
    }

    @Override // app.view2.BaseBindingAdapter
    public final ViewBinding createBinding(Context context, ViewGroup parent) {
        switch (this.viewType3) {
            case 0:
                // The inflated root must be a ScrollView, as the binding cast below assumes.
                View inflate = LayoutInflater.from(context).inflate(LayoutRes.base_cp_item_moon_calendar_page_layout, parent, false);
                int id = IdRes.ll_list;
                // ll_list may sit at any depth; when it is absent, the exception names its
                // resource id.
                LinearLayout linearLayout = (LinearLayout) ReflectionUtils.findViewByIdRecursive(id, inflate);
                if (linearLayout != null) {
                    return new CalendarPageBinding((ScrollView) inflate, linearLayout);
                }
                String resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                View inflate2 = LayoutInflater.from(context).inflate(LayoutRes.base_cp_item_moon_week_title, parent, false);
                if (inflate2 != null) {
                    // The root is itself the title, so it is passed as both the root and the text
                    // view.
                    TextView textView = (TextView) inflate2;
                    return new WeekTitleBinding(textView, textView);
                }
                throw new NullPointerException("rootView");
        }
    }

    @Override // app.view2.BaseBindingAdapter
    public final void bindItem(ViewBinding holder, int position, Object data) {
        switch (this.viewType3) {
            case 0:
                CalendarPageBinding calendarPageBinding = (CalendarPageBinding) holder;
                // Page data is the month timestamp as a Long; a null element fails on unboxing.
                Long monthTime = (Long) data;
                System.currentTimeMillis();
                MoonPhaseListBinder moonPhaseListBinder = MoonPhaseUtils.INSTANCE;
                ViewGroup viewGroup = calendarPageBinding.container;
                long j = monthTime;
                // Days are read row by row as row*7+column, so the list needs at least 42 entries
                // when six rows are present.
                ArrayList monthDays = ((MonthDateFormatter) this.extra).getMonthDays(j);
                LinearLayout linearLayout;
                // Pages reuse five layouts held by MoonPhaseUtils.INSTANCE in rotation: positions
                // 0, 5 and 10 get layoutOne, and position 7 gives 2 and so layoutThree.
                int i = position % 5;
                if (i == 0) {
                    linearLayout = moonPhaseListBinder.layoutOne;
                } else if (i == 1) {
                    linearLayout = moonPhaseListBinder.layoutTwo;
                } else if (i == 2) {
                    linearLayout = moonPhaseListBinder.layoutThree;
                } else if (i == 3) {
                    linearLayout = moonPhaseListBinder.layoutFour;
                } else {
                    linearLayout = moonPhaseListBinder.layoutFive;
                }
                // If the chosen layout is null, the container is left untouched.
                if (linearLayout != null) {
                    ViewParent parent = linearLayout.getParent();
                    // A View can have only one parent, and addView throws if the layout is still
                    // attached to the page that used it before.
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(linearLayout);
                    }
                    viewGroup.removeAllViews();
                    // -1 is MATCH_PARENT, so the layout fills the container in both directions.
                    viewGroup.addView(linearLayout, new LinearLayout.LayoutParams(-1, -1));
                    linearLayout.toString();
                    linearLayout.hashCode();
                    int childCount = linearLayout.getChildCount();
                    // Each page holds six week rows of seven days
                    if (childCount == 6) {
                        // Any other child count skips filling, leaving the days from the layout's
                        // previous page.
                        for (int i2 = 0; i2 < childCount; i2++) {
                            WeatherDaysBinding bind = WeatherDaysBinding.bind(linearLayout.getChildAt(i2));
                            // i3 is the first day of this row: row 3 reads days 21 through 27.
                            int i3 = i2 * 7;
                            MoonPhaseListBinder.bindMoonView((ViewBinder) bind.day1, (MonthDayBean) monthDays.get(i3));
                            MoonPhaseListBinder.bindMoonView((ViewBinder) bind.day2, (MonthDayBean) monthDays.get(i3 + 1));
                            MoonPhaseListBinder.bindMoonView((ViewBinder) bind.day3, (MonthDayBean) monthDays.get(i3 + 2));
                            MoonPhaseListBinder.bindMoonView((ViewBinder) bind.day4, (MonthDayBean) monthDays.get(i3 + 3));
                            MoonPhaseListBinder.bindMoonView((ViewBinder) bind.day5, (MonthDayBean) monthDays.get(i3 + 4));
                            MoonPhaseListBinder.bindMoonView((ViewBinder) bind.day6, (MonthDayBean) monthDays.get(i3 + 5));
                            MoonPhaseListBinder.bindMoonView((ViewBinder) bind.day7, (MonthDayBean) monthDays.get(i3 + 6));
                        }
                    }
                }
                System.currentTimeMillis();
                return;
            default:
                WeekTitleBinding weekTitleBinding = (WeekTitleBinding) holder;
                // Title data is a MonthDayBean; its time in milliseconds is boxed because
                // DateFormat.format accepts a Number as a millisecond instant.
                weekTitleBinding.title.setText(((SimpleDateFormat) this.extra).format(Long.valueOf(((MonthDayBean) data).time)));
                return;
        }
    }
}
