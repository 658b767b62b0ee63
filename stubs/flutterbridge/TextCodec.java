/*
 * Stand-in for the Flutter engine's StringCodec.
 */
package flutterbridge;

public final class TextCodec {
    public static final TextCodec INSTANCE = new TextCodec();
}
