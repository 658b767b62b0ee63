/*
 * Stand-in for FragmentHostCallback of AndroidX (named HostCallback here): only the members that
 * the merged classes use, with plain bodies.
 */
package host;

public class HostCallback {
    public HostCallback() {
    }

    public void onSupportContentChanged() {
    }
}
