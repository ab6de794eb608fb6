/*
 * State and logic behind the moon calendar's month and year picker. buildYearStarts fills
 * yearStarts with the start of every month from January 1970 to December 2048. indexOfTime maps a
 * time to its position in that list, which serves as the ViewPager2 page. showPopup lists months
 * or years to pick from, and updateSelectedTime writes the chosen month and year into the header
 * labels. yearStarts must be non-null before indexOfTime runs; an empty list is rebuilt there.
 */
package app.moonphase;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.l4_2;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarPageAdapter;
import app.calendar.TimeSelectAdapter;
import app.weather.res.DrawableRes;
import timeutil.MonthDateFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

public final class DatePickerHelper {
    public static WindowInsetsPadder sharedAdapter;
    /**
     * Becomes true once a banner has been added to the calendar header, so later openings do not
     * add another.
     */
    public boolean monthMode;
    public SimpleDateFormat monthFormat;
    public CalendarPageAdapter adapter;
    public l4_2 yearGrid;
    public androidx.viewpager2.widget.b_2 pageChangeListener;
    public MonthDateFormatter timeUtil;
    /**
     * Holds one entry per month start, 948 in all (79 years × 12), in ascending order.
     */
    public ArrayList yearStarts;
    public long selectedTime;
    /**
     * The year shown in the header, used to scroll the year popup to its row.
     */
    public int selectedYear;

    // Index of the last month start that is not after the given time.
    public final int indexOfTime(long time) {
        // If the list is empty, it is built here before the scan.
        if (this.yearStarts.isEmpty()) {
            this.buildYearStarts();
        }

        Iterator iterator = this.yearStarts.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            long start = (Long) iterator.next();
            // The list is ascending, so the scan stops at the first start after time.
            if (start > time) break;
            ++count;
        }
        // count is the number of starts not after time, and one less gives the last such index.
        // Example: mid-February 1970 passes starts 0 and 1, so count is 2 and the index is 1. Any
        // time before the first start gives -1, which is clamped to 0. Times after December 2048
        // give 947.
        --count;
        int index = count >= 0 ? count : 0;
        return index;
    }

    public final void setupYearGrid(l4_2 anchorView) {
        long time = System.currentTimeMillis();
        ArrayList days = this.timeUtil.listDays(time);
        // With fewer than 20 days from listDays, the grid is left untouched.
        if (days.size() < 20) return;

        CalendarPageAdapter adapter = new CalendarPageAdapter(1);
        // Pattern "E" gives short weekday names in the device locale. The first seven days become
        // the grid's single row.
        SimpleDateFormat dayFormat = new SimpleDateFormat("E", Locale.getDefault());
        adapter.extra = dayFormat;
        adapter.items = days.subList(0, 7);

        RecyclerView rv = (RecyclerView) anchorView.f;
        // Seven columns, one per weekday.
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 7));
        rv.setAdapter(adapter);
    }

    public final void buildYearStarts() {
        this.timeUtil.getClass();

        ArrayList starts = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        int year = 1970;
        // Fields 1, 5, 11, 12 and 13 are YEAR, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and SECOND. Each
        // entry is therefore 00:00:01 on the 1st in the default time zone. Milliseconds keep the
        // value from getInstance.
        cal.set(1, year);
        cal.set(5, 1);
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 1);

        // The outer loop sets the year and the inner loop sets MONTH 0 to 11. Day 1 exists in
        // every month, so setting the month never rolls over.
        for (int yearIdx = 0; yearIdx < 79; ++yearIdx) {
            cal.set(1, year);
            for (int month = 0; month < 12; ++month) {
                cal.set(2, month);
                starts.add(cal.getTimeInMillis());
            }
            ++year;
        }
        this.yearStarts = starts;
    }

    public final void showPopup(View anchorView, ArrayList items, boolean byMonth) {
        ListPopupWindow popup = new ListPopupWindow(anchorView.getContext());
        Context ctx = anchorView.getContext();
        TimeSelectAdapter adapter = new TimeSelectAdapter();
        adapter.context = ctx;
        adapter.items = items;
        popup.setAdapter(adapter);
        // The item listener gets the same items list, so a click position maps straight to its
        // TimeOption.
        DatePickerItemClickListener listener = new DatePickerItemClickListener(this, popup, items, byMonth);
        popup.setOnItemClickListener(listener);
        // -2 is WRAP_CONTENT for both width and height.
        popup.setWidth(-2);
        popup.setHeight(-2);
        popup.setAnchorView(anchorView);
        // Gravity.START | Gravity.BOTTOM
        popup.setDropDownGravity(8388691);
        Drawable bg = anchorView.getContext().getDrawable(DrawableRes.ic_base_shape_rect_popup_list_black);
        popup.setBackgroundDrawable(bg);
        popup.setModal(true);
        popup.show();
        // Only the year list is scrolled, after show, to the selected year. Its row is the year
        // minus 1970, so 2024 selects row 54.
        if (!byMonth) {
            popup.setSelection(this.selectedYear - 1970);
        }
    }

    public final void updateSelectedTime(long time) {
        // The formatted time must split on "-" into exactly two parts, month then year, and the
        // header must be attached. Otherwise the labels and selectedYear stay unchanged, but
        // selectedTime is still stored.
        String[] parts = this.monthFormat.format(time).split("-");
        if (parts != null && parts.length == 2 && this.yearGrid != null) {
            TextView monthView = (TextView) this.yearGrid.d_3;
            String month = parts[0];
            monthView.setText(month);
            TextView yearView = (TextView) this.yearGrid.g;
            String year = parts[1];
            yearView.setText(year);
            // parseInt throws if the year part is not a plain integer.
            this.selectedYear = Integer.parseInt(parts[1]);
        }
        this.selectedTime = time;
    }
}
