/*
 * Stand-in for the Flutter engine's messenger (obfuscated package).
 */
package engine;

import channels.BinaryMessenger;

public class PlatformMessenger implements BinaryMessenger {
}
