/*
 * Stand-in for request-failed exception of Google Play services cloud messaging (named h_2 here):
 * only the members that the merged classes use, with plain bodies.
 */
package x1;

public class h_2 extends Exception {
    public h_2(String arg0, Throwable arg1) {
        super(arg0, arg1);
    }
}
