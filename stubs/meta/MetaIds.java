/*
 * Stand-in for the embedded attribution tracker's stored ad network ids: only the members the tracker's code calls.
 */
package meta;

public final class MetaIds {
    public int limitState;
    public long timestamp;
}
