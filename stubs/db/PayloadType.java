/*
 * Stand-in for the embedded attribution tracker's payload types: only the members the tracker's code calls.
 */
package db;

public enum PayloadType {
    SessionBegin,
    SessionEnd,
    PushTokenAdd,
    PushTokenRemove,
    Update,
    GetAttribution;

    public static void applyTypeSettings(Object settings) {
    }
}
