/*
 * Stand-in for the Flutter engine's BinaryMessenger; no member is called.
 */
package messaging;

public interface BinaryMessenger {
}
