package timeutil;

import app.moonphase2.MonthDayBean;

import de.EarthquakeSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date helper of the moon calendar (action 3): month names, and the six weeks of days that show a
 * month, each with its moon phase.
 */
public final class MonthDateFormatter {
    public final int action;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
    public final EarthquakeSource moon = new EarthquakeSource(6);

    public MonthDateFormatter(int action) {
        this.action = action;
    }

    /**
     * 42 days from the first day of the week that holds the 1st of time's month. Days of other
     * months have month -1; moonType is the phase index at the day's noon.
     */
    public ArrayList getMonthDays(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int month = calendar.get(Calendar.MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        int lead = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -lead);
        ArrayList days = new ArrayList();
        for (int i = 0; i < 42; i++) {
            MonthDayBean bean = new MonthDayBean();
            bean.day = calendar.get(Calendar.DAY_OF_MONTH);
            bean.month = calendar.get(Calendar.MONTH) == month ? month : -1;
            bean.moonType = moon.phaseAt(calendar.getTimeInMillis(), calendar.getTimeZone());
            bean.time = calendar.getTimeInMillis();
            days.add(bean);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    public ArrayList listDays(long time) {
        return getMonthDays(time);
    }
}
