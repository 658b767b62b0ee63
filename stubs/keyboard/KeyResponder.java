/*
 * Stand-in for KeyEmbedderResponder of the Flutter engine and plugins (named KeyResponder here):
 * only the members that the merged classes use, with plain bodies.
 */
package keyboard;

public class KeyResponder {
    public void synthesizeEvent(boolean arg0, long arg1, long arg2, long arg3) {
    }
}
