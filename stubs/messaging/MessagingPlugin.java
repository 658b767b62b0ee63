/*
 * Stand-in for a class of the FlutterFire plugins (named MessagingPlugin here): only the members
 * that the merged classes use, with plain bodies.
 */
package messaging;

public class MessagingPlugin {
}
