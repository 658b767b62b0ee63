/*
 * Stand-in for RemoteException wrapper of Google Play services (named a0_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package y0;

public class a0_2 extends RuntimeException {
    public a0_2(Throwable arg) {
        super(arg);
    }
}
