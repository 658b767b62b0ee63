/*
 * Stand-in for immediate Executor of Google Play services tasks (named s_2 here): only the members
 * that the merged classes use, with plain bodies.
 */
package s5;

import java.util.concurrent.Executor;

public class s_2 implements Executor {
    @Override
    public void execute(Runnable command) {
    }
}
