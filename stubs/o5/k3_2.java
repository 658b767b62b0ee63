/*
 * Stand-in for a class of Google Play services measurement (named k3_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package o5;

public class k3_2 implements Runnable {
    public k3_2(o3_2 arg0, u4_2 arg1, int arg2) {
    }

    @Override
    public void run() {
    }
}
