/*
 * Stand-in for a Flutter channel handler (obfuscated as h_2): a mode and its owner.
 */
package f5;

public final class h_2 {
    public final int mode;
    public final Object owner;

    public h_2(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
