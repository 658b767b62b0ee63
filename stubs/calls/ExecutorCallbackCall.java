/*
 * Stand-in for Retrofit's package-private ExecutorCallbackCall: a call whose callbacks run on an executor.
 */
package calls;

import java.util.concurrent.Executor;

public final class ExecutorCallbackCall implements Call {
    public final Executor executor;
    public final Call delegate;

    public ExecutorCallbackCall(Executor executor, Call delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }
}
