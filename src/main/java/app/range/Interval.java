/*
 * Holds a mutable pair of long bounds, start and end, set directly or by constructor.
 */
package app.range;

public final class Interval {
    public long start;
    public long end;

    public Interval(final long start, final long end, final int category) {
        this.start = start;
        this.end = end;
    }

    public Interval() {
    }
}
