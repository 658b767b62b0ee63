/*
 * Stand-in for MethodChannel.Result/EventSink of the Flutter engine and plugins (named n_2 here):
 * only the members that the merged classes use, with plain bodies.
 */
package wc;

public interface n_2 {
}
