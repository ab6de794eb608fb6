/*
 * Deferred work for MoonPhaseActivity, chosen by mode. Mode 0 sets up the calendar header: click
 * listeners on the back icon and the month and year labels, the month-start list and the weekday
 * row. It then creates five moon lists in the shared MoonPhaseListBinder and sets isExpanded,
 * which the calendar action of MoonToolbarClickListener requires. Any other mode moves the moon
 * view one day forward, then on to the next day whose phase check returns 1. The toolbar posts
 * that mode 100 ms after a click.
 */
package app.moonphase;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.l4_2;

import app.moonphase2.MoonPhaseListBinder;
import app.moonphase2.MoonPhaseUtils;
import databinding.MoonPhaseBinding;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout;

import data.model.EntryCollector;

import java.util.Calendar;
import java.util.TimeZone;

public final class MoonDeferredTask implements Runnable {
    public final MoonPhaseActivity activity;
    public final int mode;

    public MoonDeferredTask(MoonPhaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MoonPhaseActivity mActivity = this.activity;
        switch (this.mode) {
            case 0:
                TimeZone timeZone = MoonPhaseActivity.defaultTimeZone;
                boolean destroyed = mActivity.isDestroyed();
                // All setup is skipped when the activity is destroyed or finishing, since the task
                // runs after a delay.
                if (destroyed) return;


                destroyed = mActivity.isFinishing();
                if (destroyed) return;


                l4_2 headerBinding = mActivity.binding.calendarBinding;
                DatePickerHelper datePicker = mActivity.datePickerHelper;
                datePicker.getClass();
                // A failure in the header setup is only printed, so the moon lists below are still
                // created and the flag still set.
                try {
                    ImageView back = (ImageView) headerBinding.c;
                    androidx.appcompat.app.b_2 click1 = new androidx.appcompat.app.b_2(headerBinding, 10);
                    back.setOnClickListener(click1);

                    TextView monthLabel = (TextView) headerBinding.d_3;
                    // Mode 0 of the listener opens the month list for this header; mode 1 opens
                    // the year list.
                    DatePickerClickListener monthListener = new DatePickerClickListener(datePicker, headerBinding, 0);
                    monthLabel.setOnClickListener(monthListener);

                    TextView yearLabel = (TextView) headerBinding.g;
                    DatePickerClickListener yearListener = new DatePickerClickListener(datePicker, headerBinding, 1);
                    yearLabel.setOnClickListener(yearListener);

                    // yearStarts must exist before the toolbar's calendar action uses it as the
                    // pager's items.
                    datePicker.buildYearStarts();
                    datePicker.setupYearGrid(headerBinding);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                
                MoonPhaseListBinder binder = MoonPhaseUtils.INSTANCE;
                binder.layoutOne = MoonPhaseListBinder.createMoonList(mActivity);
                binder.layoutTwo = MoonPhaseListBinder.createMoonList(mActivity);
                binder.layoutThree = MoonPhaseListBinder.createMoonList(mActivity);
                binder.layoutFour = MoonPhaseListBinder.createMoonList(mActivity);
                binder.layoutFive = MoonPhaseListBinder.createMoonList(mActivity);
                // MoonToolbarClickListener's calendar action returns early until this flag is
                // true.
                binder.isExpanded = true;
            break;
            default:
                MoonPhaseBinding b = mActivity.binding;
                MoonPhaseLayout moonLayout = b.moonLayout;
                // The view is first set to exactly one day after its last time, then set again
                // below to the day the search finds.
                long time = moonLayout.getMoonLastTime();
                long oneDay = 86400000L;
                moonLayout.setMoonTime(time + oneDay, true, true);

                MoonPhaseLayout moonLayout2 = mActivity.binding.moonLayout;
                EntryCollector entryCollector = mActivity.moonData;
                entryCollector.getClass();
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(time);
                // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the search is based at 00:01 on
                // the day of the last time; seconds and milliseconds are kept.
                cal.set(11, 0);
                cal.set(12, 1);
                long nextTime = cal.getTimeInMillis();
                // The first candidate is the next day at 00:01. If none of 31 days matches, the
                // loop ends with daysChecked 32, and nextTime is 31 days after the base, where the
                // view then moves.
                int daysChecked = 1;
                // Advance day by day (at most 31 days) until the phase check returns 1.
                while (daysChecked < 32 && entryCollector.source.phaseAt(nextTime += oneDay, null) != 1) {
                    ++daysChecked;
                }
                moonLayout2.setMoonTime(nextTime, true, true);
            break;
        }
    }
}
