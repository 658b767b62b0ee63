/*
 * Stand-in for the embedded attribution tracker's job framework: the type of a profile: only the members the tracker's code calls.
 */
package tracking;

public interface TrackerBase {
}
