/*
 * Stand-in for the Flutter engine's keyboard channel handler (obfuscated package).
 */
package keyboard;

public final class KeyEventHandler {
    public final Object owner;

    public KeyEventHandler(Object owner) {
        this.owner = owner;
    }
}
