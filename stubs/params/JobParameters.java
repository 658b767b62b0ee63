/*
 * Stand-in for the embedded attribution tracker's job framework: the type of a payload queue step: only the members the tracker's code calls.
 */
package params;

public interface JobParameters {
}
