/*
 * Stand-in for a class of a library merged into the app (named f_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package j;

public class f_2 implements Runnable {
    public f_2(int arg0, Object arg1) {
    }

    @Override
    public void run() {
    }
}
