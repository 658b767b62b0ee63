/*
 * Stand-in for Callback of Retrofit (named ResponseCallback here): only the members that the
 * merged classes use, with plain bodies.
 */
package http;

public interface ResponseCallback {
    void onFailure(ExecutorCall arg0, Throwable arg1);

    void onResponse(ExecutorCall arg0, HttpResponse arg1);
}
