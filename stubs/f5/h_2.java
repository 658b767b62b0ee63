/*
 * Stand-in for a merged class (obfuscated as h_2): a notifier (e) and a Flutter channel handler
 * with a mode and its owner.
 */
package f5;

public class h_2 implements s4.k_2 {
    public int mode;
    public Object owner;

    public h_2() {
    }

    public h_2(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    public void e(Object arg) {
    }
}
