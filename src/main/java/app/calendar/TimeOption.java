/*
 * Pairs a display label with an integer value for one time choice.
 */
package app.calendar;

public final class TimeOption {
    public final String label;
    public final int value;

    public TimeOption(String str, int i) {
        this.label = str;
        this.value = i;
    }
}
