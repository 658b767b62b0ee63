/*
 * Stand-in for Play services' TaskExecutors (obfuscated as k_2): a runs tasks at once.
 */
package s5;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = Runnable::run;
}
