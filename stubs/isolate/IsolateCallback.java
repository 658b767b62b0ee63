/*
 * Stand-in for the Flutter engine's isolate start callback; no member is called.
 */
package isolate;

public interface IsolateCallback {
}
