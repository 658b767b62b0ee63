/*
 * Stand-in for Notifier impl of Google Play services base (named h_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package f5;

public class h_2 {
    public void e(Object arg) {
    }
}
