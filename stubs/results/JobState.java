/*
 * Stand-in for the embedded attribution tracker's job framework: a payload queue job's state: only the members the tracker's code calls.
 */
package results;

public enum JobState {
    Running
}
