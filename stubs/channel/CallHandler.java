/*
 * Stand-in for the Flutter engine's MethodChannel.MethodCallHandler.
 */
package channel;

public interface CallHandler {
    void onMethodCall(ChannelCall call, CallResult result);
}
