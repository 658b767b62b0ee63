/*
 * Stand-in for the embedded attribution tracker's job framework: the type of a job report: only the members the tracker's code calls.
 */
package results;

public interface JobReport {
}
