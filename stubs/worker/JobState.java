/*
 * Stand-in for the embedded attribution tracker's job framework: a job's state: only the members the tracker's code calls.
 */
package worker;

public enum JobState {
    Running,
    RunningAsync
}
