/*
 * Stand-in for the Flutter engine's MethodChannel, as a plugin calls the Dart side.
 */
package channel;

public interface MethodChannel {
    void invokeMethod(String method, Object arguments, Object callback);
}
