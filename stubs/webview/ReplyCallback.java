/*
 * Stand-in for a class of the Flutter engine and plugins (named ReplyCallback here): only the
 * members that the merged classes use, with plain bodies.
 */
package webview;

public class ReplyCallback {
    public ReplyCallback(int arg) {
    }
}
