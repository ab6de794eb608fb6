package app.calendar;

/**
 * A name and its value, as EntryCollector collects them.
 */
public class KeyValuePair {
    public String key;
    public String value;
}
