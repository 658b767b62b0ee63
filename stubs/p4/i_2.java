/*
 * Stand-in for a class of Google Play services cloud messaging (named i_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package p4;

public class i_2 implements Runnable {
    public i_2(k_2 arg0, int arg1) {
    }

    @Override
    public void run() {
    }
}
