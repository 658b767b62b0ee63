/*
 * Stand-in for the embedded attribution tracker's prefetched deeplink: only the members the tracker's code calls.
 */
package prefetch;

public final class PrefetchResult {
    public boolean valid;
    public Object data;
}
