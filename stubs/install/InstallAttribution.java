/*
 * Stand-in for the embedded attribution tracker's install attribution: only the members the tracker's code calls.
 */
package install;

public final class InstallAttribution {
    public long retrievedMillis;
    public boolean attributed;
    public Object data;
}
