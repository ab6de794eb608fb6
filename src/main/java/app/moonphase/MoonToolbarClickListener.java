/*
 * Click handler for MoonPhaseActivity's toolbar and moon controls, with mode choosing the action.
 * Mode 0 goes back. Mode 1 cancels pending moon-view work, clicks the list icon and posts
 * MoonDeferredTask mode 1. Mode 2 opens the calendar header at the moon view's current time. Any
 * other mode shows a one-item overflow menu. The calendar action depends on MoonDeferredTask mode
 * 0 having run first, since that builds the month starts and sets the isExpanded flag checked
 * here.
 */
package app.moonphase;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.l4_2;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.viewpager2.widget.ViewPager2;

import push.PushDialogHolder;
import app.calendar.CalendarPageAdapter;
import app.moonphase2.MoonPhaseListBinder;
import app.moonphase2.MoonPhaseUtils;
import app.res2.StringIds;
import app.view2.BaseBindingAdapter;
import databinding.MoonPhaseBinding;
import timeutil.MonthDateFormatter;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;

public final class MoonToolbarClickListener implements View.OnClickListener {
    public final MoonPhaseActivity activity;
    public final int mode;

    public MoonToolbarClickListener(MoonPhaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MoonPhaseActivity activity = this.activity;
        switch (mode) {
            case 0:
                TimeZone tz0 = MoonPhaseActivity.defaultTimeZone;
                activity.onBackPressed();
            break;
            case 1:
                activity.binding.moonLayout.cancelPending();
                activity.binding.moonFunListIcon.performClick();
                // The advance task is posted on the moon layout itself and runs 100 ms later. At
                // that point it reads whatever last time the view holds.
                activity.binding.moonLayout.postDelayed(new MoonDeferredTask(activity, 1), 100);
            break;
            case 2:
                TimeZone tz = MoonPhaseActivity.defaultTimeZone;
                activity.getClass();
                MoonPhaseListBinder moonUtils = MoonPhaseUtils.INSTANCE;
                boolean expanded = moonUtils.isExpanded;
                // Until the deferred setup has set isExpanded, a click here does nothing.
                if (!expanded) return;

                System.currentTimeMillis();
                MoonPhaseBinding b = activity.binding;
                l4_2 anchor = b.calendarBinding;
                MoonPhaseLayout moonView = activity.binding.moonLayout;
                long time = moonView.getMoonLastTime();
                DatePickerHelper helper = activity.datePickerHelper;
                // The header binding is stored so updateSelectedTime and the item listener can
                // reach its labels and pager.
                helper.yearGrid = anchor;
                ViewPager2 pager = (ViewPager2) anchor.h;
                androidx.viewpager2.widget.b_2 pageChangeListener = helper.pageChangeListener;
                // Unregistering before registering keeps exactly one callback on the pager,
                // however often the calendar opens.
                pager.unregisterOnPageChangeCallback(pageChangeListener);
                pager.registerOnPageChangeCallback(pageChangeListener);
                // The page of the month containing the moon's time. A time in March 1971 gives
                // index 14: 12 months of 1970 plus 2.
                int index = helper.indexOfTime(time);

                helper.updateSelectedTime(time);
                BaseBindingAdapter adapter = helper.adapter;
                // The pager adapter is created once and kept in the helper; later openings only
                // hand it the current yearStarts list.
                if (adapter == null) {
                    CalendarPageAdapter calendarAdapter = new CalendarPageAdapter(0);
                    calendarAdapter.extra = new MonthDateFormatter(3);
                    helper.adapter = calendarAdapter;
                    calendarAdapter.items = helper.yearStarts;
                    ((ViewPager2) anchor.h).setAdapter(calendarAdapter);
                } else {
                    adapter.items = helper.yearStarts;
                }

                ViewPager2 pager2 = (ViewPager2) anchor.h;
                // false jumps to the page without a smooth scroll.
                pager2.setCurrentItem(index, false);
                boolean monthMode = helper.monthMode;
                // A banner is added only while monthMode is false, the container is still empty
                // and PushDialogHolder.instance is set. Adding it flips monthMode, so this happens
                // at most once.
                if (!monthMode) {
                    LinearLayout adContainer = (LinearLayout) anchor.e;
                    if (adContainer.getChildCount() <= 0) {
                        if (PushDialogHolder.instance != null) {
                            Context adContext = adContainer.getContext();
                            SmallHorizonBannerAdView horizontalBanner = new SmallHorizonBannerAdView(adContext);
                            horizontalBanner.setAutoVisibility(false);
                            adContainer.addView(horizontalBanner);
                            helper.monthMode = true;
                        }
                    }
                }
                System.currentTimeMillis();
                // Visibility 0 is View.VISIBLE, so the calendar container appears only after the
                // pager and banner are ready.
                l4_2 compactBinding = activity.binding.calendarBinding;
                ((LinearLayout) compactBinding.b).setVisibility(0);
            break;
            default:
                TimeZone tz1 = MoonPhaseActivity.defaultTimeZone;
                activity.getClass();
                // Builds a modal popup menu anchored to the more icon, holding a single dynamic
                // wallpaper entry.
                ListPopupWindow popup = new ListPopupWindow(activity);
                Resources res = activity.getResources();
                int strId = StringIds.co_dynamic_wallpaper;
                String menuLabel = res.getString(strId);

                ArrayList menuItems = new ArrayList<>();
                menuItems.add(menuLabel);

                ArrayAdapter menuAdapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, menuItems);
                popup.setAdapter(menuAdapter);

                View shareBtn = activity.binding.menuMoreIcon;
                popup.setAnchorView(shareBtn);

                // The width is set only when some row measures wider than 100 px; otherwise the
                // popup keeps its default width.
                int minWidth = 100;

                Iterator iterator = menuItems.iterator();
                while (iterator.hasNext()) {
                    String item = (String) iterator.next();
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    View row = inflater.inflate(android.R.layout.simple_list_item_1, null, false);
                    TextView textView = (TextView) row;
                    textView.setText(item);
                    // measure(0, 0) passes UNSPECIFIED specs, so the row reports its natural text
                    // width.
                    textView.measure(0, 0);
                    if (minWidth < textView.getMeasuredWidth()) {
                        minWidth = textView.getMeasuredWidth();
                    }
                }

                if (minWidth > 100) {
                    popup.setWidth(minWidth);
                }

                androidx.appcompat.app.e switchObserver = new androidx.appcompat.app.e(1, activity, popup);
                popup.setOnItemClickListener(switchObserver);
                // Gravity.END
                popup.setDropDownGravity(8388613);
                popup.setModal(true);
                popup.show();
            break;
        }
    }
}
