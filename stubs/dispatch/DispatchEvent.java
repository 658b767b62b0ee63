/*
 * Stand-in for a class of a library merged into the app (named DispatchEvent here): only the
 * members that the merged classes use, with plain bodies.
 */
package dispatch;

public class DispatchEvent {
}
