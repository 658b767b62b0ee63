/*
 * Stand-in for the embedded attribution tracker's stored ad network ids: only the members the tracker's code calls.
 */
package tiktok;

public final class TiktokIds {
    public int limitState;
    public long timestamp;
}
