/*
 * Stand-in for a Flutter plugin's result sink (EventChannel.EventSink / a plugin's result
 * listener).
 */
package channel;

public interface ResultListener {
    void onSuccess(Object result);

    void onError(String code, String message);
}
