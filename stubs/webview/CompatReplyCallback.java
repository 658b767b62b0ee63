/*
 * Stand-in for a class of the Flutter engine and plugins (named CompatReplyCallback here): only
 * the members that the merged classes use, with plain bodies.
 */
package webview;

public class CompatReplyCallback {
    public CompatReplyCallback(int arg) {
    }
}
