/*
 * Stand-in for the Flutter engine's BinaryMessenger under another name.
 */
package flutterbridge;

public interface Messenger extends messaging.BinaryMessenger {
}
