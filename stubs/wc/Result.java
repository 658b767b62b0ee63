/*
 * Stand-in for the Flutter engine's MethodChannel.Result.
 */
package wc;

public interface Result {
    void success(Object result);

    void error(String code, String message, Object details);
}
