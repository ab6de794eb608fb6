package app.moonphase;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.l4_2;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.TimeOption;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Applies the picked month or year to the selected time, then moves the pager to the page for that
 * month.
 */
public final class DatePickerItemClickListener implements AdapterView.OnItemClickListener {
    public final boolean byMonth;
    public final ArrayList items;
    public final DatePickerHelper picker;
    public final ListPopupWindow popup;

    public DatePickerItemClickListener(DatePickerHelper picker, ListPopupWindow popup, ArrayList items, boolean byMonth) {
        this.picker = picker;
        this.popup = popup;
        this.items = items;
        this.byMonth = byMonth;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        this.popup.dismiss();
        Calendar cal = Calendar.getInstance();
        DatePickerHelper helper = this.picker;
        cal.setTimeInMillis(helper.selectedTime);
        TimeOption opt = (TimeOption) this.items.get(position);
        // The day is parked on 1 so the new month or year cannot roll over.
        int day = cal.get(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        if (this.byMonth) {
            // Field 2 is MONTH and field 1 is YEAR. All other fields keep their values from
            // selectedTime, except that the day is capped to the length of the new month.
            cal.set(2, opt.value);
        } else {
            cal.set(1, opt.value);
        }
        cal.set(Calendar.DAY_OF_MONTH, Math.min(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
        long time = cal.getTimeInMillis();
        int index = helper.indexOfTime(time);
        l4_2 yearGridView = helper.yearGrid;
        // Without a bound grid there is no pager to move, so the pick is dropped.
        if (yearGridView == null) {
            return;
        }
        ViewPager2 vp = (ViewPager2) yearGridView.h;
        vp.setCurrentItem(index, false);
    }
}
