package time;

/**
 * A span of time, start to end, in ms (for example sunrise to sunset of a day).
 */
public final class TimeInterval {
    public final long start;
    public final long end;

    public TimeInterval(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
