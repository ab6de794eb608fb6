package app.calendar;

/**
 * One named value of a list, such as a row of the moon info list.
 */
public final class KeyValuePair {
    public String key;
    public String value;
}
