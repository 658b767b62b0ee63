/*
 * Stand-in for a Flutter channel's method handler (obfuscated package): a mode and its owner.
 */
package handlers;

public final class ChannelHandler {
    public final int mode;
    public final Object owner;

    public ChannelHandler(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
