/*
 * Stand-in for the embedded attribution tracker's job framework: what a run step asks for: only the members the tracker's code calls.
 */
package worker;

public enum JobAction {
    Run,
    GoAsync,
    ResumeAsync
}
