/*
 * Stand-in for ExecutorCallbackCall anonymous Callback of Retrofit (named CallbackAdapter here):
 * only the members that the merged classes use, with plain bodies.
 */
package http;

public class CallbackAdapter {
    public Object outerCall;
}
