/*
 * Mutable data for one day of the moon list; bindMoonView reads month -1, moonType 5 and moonType
 * 1 as display flags.
 */
package app.moonphase2;

public final class MonthDayBean {

    public int day;
    public int month;
    public int moonType;
    public long time;
    public MonthDayBean() {
    }
    @Override
    public String toString() {
        return "MonthDayBean{" +
                "month=" + month +
                ", day=" + day +
                ", moonType=" + moonType +
                ", time=" + time +
                '}';
    }
}
