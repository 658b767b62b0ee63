/*
 * Stand-in for DefaultCallAdapterFactory.ExecutorCallbackCall of Retrofit (named ExecutorCall
 * here): only the members that the merged classes use, with plain bodies.
 */
package http;

import retrofit2.Call;

public class ExecutorCall {
    public Call delegate;
}
