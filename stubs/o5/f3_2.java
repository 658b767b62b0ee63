/*
 * Stand-in for a class of Google Play services measurement (named f3_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package o5;

public class f3_2 implements Runnable {
    public f3_2(o3_2 arg0, int arg1) {
    }

    @Override
    public void run() {
    }
}
