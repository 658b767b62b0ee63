/*
 * Stand-in for the Flutter engine's MethodChannel.Result (also named n_2).
 */
package wc;

public interface Result extends n_2 {
    void success(Object result);

    void error(String code, String message, Object details);
}
