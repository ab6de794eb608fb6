/*
 * Click handler for the calendar header labels that fills and opens DatePickerHelper's popup. Mode
 * 0 offers the twelve months, named through the helper's date format; any other mode offers the
 * years 1970 to 2048. Each choice is a TimeOption whose value is a month index or a year, which
 * DatePickerItemClickListener then applies.
 */
package app.moonphase;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.l4_2;

import app.calendar.TimeOption;
import timeutil.MonthDateFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int mode;
    public final l4_2 anchorView;
    public final DatePickerHelper picker;

    public DatePickerClickListener(DatePickerHelper picker, l4_2 anchorView, int mode) {
        this.mode = mode;
        this.picker = picker;
        this.anchorView = anchorView;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                TextView monthLabel = (TextView) this.anchorView.d_3;
                DatePickerHelper helper = this.picker;
                MonthDateFormatter formatter = helper.timeUtil;

                formatter.getClass();
                Calendar calendar = Calendar.getInstance();
                // Only the month field changes between entries; every other field comes from the
                // current time.
                calendar.setTimeInMillis(System.currentTimeMillis());

                ArrayList items = new ArrayList<>();
                for (int i = 0; i < 12; ++i) {
                    // Field 2 is Calendar.MONTH, which is zero-based, so i runs from January (0)
                    // to December (11).
                    calendar.set(2, i);
                    SimpleDateFormat df = (SimpleDateFormat) formatter.dateFormat;
                    Object time = calendar.getTimeInMillis();
                    String formatted = df.format(time);
                    TimeOption opt = new TimeOption(formatted, i);
                    items.add(opt);
                }
                // true marks a month list, so the popup does not scroll to a selected year.
                helper.showPopup(monthLabel, items, true);
                break;
            default:
                TextView yearLabel = (TextView) this.anchorView.g;
                DatePickerHelper yearHelper = this.picker;

                yearHelper.timeUtil.getClass();

                ArrayList years = new ArrayList<>();
                // Gives 79 entries: i = 0 is 1970 and i = 78 is 2048, the same span as
                // DatePickerHelper's month starts.
                for (int i = 0; i < 79; ++i) {
                    int year = i + 1970;
                    // Year entries have no label text, only the year as their value.
                    TimeOption opt = new TimeOption(null, year);
                    years.add(opt);
                }
                yearHelper.showPopup(yearLabel, years, false);
                break;
        }
    }
}
