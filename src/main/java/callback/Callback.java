/*
 * Single-method callback; implementers receive onReady() with no arguments.
 */
package callback;

public interface Callback {
    public void onReady();
}
