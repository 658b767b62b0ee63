/*
 * Stand-in for TaskExecutors of Google Play services tasks (named k_2 here): a runs tasks at once.
 */
package s5;

import java.util.concurrent.Executor;

public class k_2 {
    public static s_2 b;
    public static final Executor a = Runnable::run;
}
