/*
 * Stand-in for measurement Scheduler/worker thread of Google Play services measurement (named r1_2
 * here): only the members that the merged classes use, with plain bodies.
 */
package o5;

public class r1_2 {
    public void t() {
    }

    public void D(Runnable arg) {
    }
}
