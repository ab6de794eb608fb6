package model;

/**
 * A weather alert of a city, as the provider issues it.
 */
public class AlertTip {
    /** Start time in Unix seconds; identifies the alert within its city. */
    public long id;
    public int cityId;
    public String title;
    public String description;
    public String sender;
    /** ms */
    public long startTime;
    /** ms */
    public long endTime;

    /** Whether the alert is in force at this time (ms). */
    public boolean isActive(long now) {
        return startTime <= now && (endTime == 0 || now < endTime);
    }
}
