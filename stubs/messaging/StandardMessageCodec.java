/*
 * Stand-in for the Flutter engine's StandardMessageCodec.
 */
package messaging;

public class StandardMessageCodec {
}
