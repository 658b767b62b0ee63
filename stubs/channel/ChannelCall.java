/*
 * Stand-in for the Flutter engine's MethodCall: the method name.
 */
package channel;

public final class ChannelCall {
    public final String method;

    public ChannelCall(String method) {
        this.method = method;
    }
}
