/*
 * Stand-in for Task of Google Play services tasks (named i_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package s5;

import java.util.concurrent.Executor;

public abstract class i_2 {
    public i_2 d(Executor arg0, Object arg1) {
        return null;
    }

    public i_2 c(Executor arg0, Object arg1) {
        return null;
    }

    public i_2 a(Executor arg0, Object arg1) {
        return null;
    }
}
