/*
 * Stand-in for KeyboardMap.KeyPair of the Flutter engine and plugins (named KeyCodePair here):
 * only the members that the merged classes use, with plain bodies.
 */
package keymap;

public class KeyCodePair {
    public long physicalKey;
    public long logicalKey;
}
