/*
 * Stand-in for Task impl of Google Play services tasks (named u_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package s5;

import java.util.concurrent.Executor;

public class u_2 extends i_2 {
    public boolean d;

    public void q() {
    }

    public void o(Exception arg) {
    }

    public void p(Object arg) {
    }

    @Override
    public i_2 d(Executor arg0, Object arg1) {
        return null;
    }

    @Override
    public i_2 c(Executor arg0, Object arg1) {
        return null;
    }

    @Override
    public i_2 a(Executor arg0, Object arg1) {
        return null;
    }
}
