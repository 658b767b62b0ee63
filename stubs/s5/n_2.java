/*
 * Stand-in for continueWith/continueWithTask completion listener of Google Play services tasks
 * (named n_2 here): only the members that the merged classes use, with plain bodies.
 */
package s5;

public class n_2 {
    public u_2 d;
    public Cont c;

    public void u(Exception arg) {
    }

    public static interface Cont {
        Object j(i_2 arg);
    }
}
