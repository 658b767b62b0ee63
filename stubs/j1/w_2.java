/*
 * Stand-in for Room's QueryInterceptorOpenHelper (obfuscated as w_2): an open helper with a query
 * executor.
 */
package j1;

import java.util.concurrent.Executor;

public final class w_2 implements o1.e_2 {
    public final o1.e_2 delegate;
    public final Executor executor;

    public w_2(o1.e_2 delegate, Executor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }
}
