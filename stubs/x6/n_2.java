/*
 * Stand-in for Lazy of Firebase (named n_2 here): only the members that the merged classes use,
 * with plain bodies.
 */
package x6;

public class n_2 {
    public Object get() {
        return null;
    }
}
