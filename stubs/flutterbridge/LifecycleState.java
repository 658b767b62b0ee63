/*
 * Stand-in for the Flutter engine's app lifecycle states.
 */
package flutterbridge;

public enum LifecycleState {
    DETACHED, RESUMED, INACTIVE, HIDDEN, PAUSED
}
