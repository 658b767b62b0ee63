/*
 * Stand-in for the Flutter engine's message channel (obfuscated package): it keeps its handler;
 * nothing is sent.
 */
package channels;

public final class BasicMessageChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public Object handler;

    public BasicMessageChannel(BinaryMessenger messenger, String name, StandardMessageCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setHandler(Object handler) {
        this.handler = handler;
    }

    public void invoke(String method, Object arguments, Object callback) {
    }
}
