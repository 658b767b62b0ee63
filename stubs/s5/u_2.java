/*
 * Stand-in for Play services' Task implementation (obfuscated as u_2): c adds a listener.
 */
package s5;

import java.util.concurrent.Executor;

public class u_2 {
    public u_2 c(Executor executor, Object listener) {
        return this;
    }
}
