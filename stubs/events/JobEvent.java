/*
 * Stand-in for the embedded attribution tracker's payload queue change: only the members the tracker's code calls.
 */
package events;

public enum JobEvent {
    Add,
    Remove
}
