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
    /** The alert's text as first issued, before translation; null when the provider gives none. */
    public String originalText;
    /** Further detail of the alert; null when the provider gives none. */
    public String detailText;
    /** The issuer's note (what to do); null when the provider gives none. */
    public String noteText;

    /** The id under which the alert cards name the alert (its start time, see id). */
    public Long getAlertId() {
        return id;
    }

    /** Whether the alert is in force at this time (ms). */
    public boolean isActive(long now) {
        return startTime <= now && (endTime == 0 || now < endTime);
    }
}
