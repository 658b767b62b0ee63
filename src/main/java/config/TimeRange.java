/*
 * Immutable start and end pair of longs; nothing enforces that start is not after end.
 */
package config;

public final class TimeRange {
    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
