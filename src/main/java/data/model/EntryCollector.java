/*
 * Holds a start and count, an EarthquakeSource, two timestamps and a list of key-value entries.
 * addEntry wraps a name and value into a KeyValuePair and appends it.
 */
package data.model;

import de.EarthquakeSource;

import app.calendar.KeyValuePair;

import java.util.ArrayList;

public final class EntryCollector {
    public int start;
    public int count;
    public EarthquakeSource source;
    public long createdAt;
    public long updatedAt;
    /**
     * Never created in this class; it must be assigned before addEntry runs, or the add throws
     * NullPointerException.
     */
    public ArrayList entries;

    public final void addEntry(String name, String value) {
        KeyValuePair kv = new KeyValuePair();
        kv.key = name;
        kv.value = value;
        this.entries.add(kv);
    }
}
