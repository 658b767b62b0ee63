/*
 * Stand-in for the Flutter engine's BinaryMessenger (obfuscated package).
 */
package channels;

public interface BinaryMessenger {
}
