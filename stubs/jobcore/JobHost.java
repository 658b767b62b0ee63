/*
 * Stand-in for the embedded attribution tracker's job framework: the controller and runner a job belongs to: only the members the tracker's code calls.
 */
package jobcore;

public final class JobHost {
    public Object runner;
    public Object controller;
}
