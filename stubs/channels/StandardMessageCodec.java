/*
 * Stand-in for the Flutter engine's StandardMessageCodec (obfuscated package).
 */
package channels;

public final class StandardMessageCodec {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
